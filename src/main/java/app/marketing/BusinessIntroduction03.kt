package app.marketing

/**
 * 商家介绍模版3
 */
data object BusinessIntroduction03 : TemplateId(1, 3)
