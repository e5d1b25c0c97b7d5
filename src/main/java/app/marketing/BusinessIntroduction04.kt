package app.marketing

/**
 * 商家介绍模版4
 */
data object BusinessIntroduction04 : TemplateId(category = 1, number = 4)
