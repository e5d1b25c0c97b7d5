package app.marketing

/**
 * 商家介绍模版4
 */
data object BusinessIntroduction04 : TemplateId(1, 4)
