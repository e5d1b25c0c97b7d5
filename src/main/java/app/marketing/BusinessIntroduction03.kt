package app.marketing

/**
 * 商家介绍模版3
 */
data object BusinessIntroduction03 : TemplateId(category = 1, number = 3)
