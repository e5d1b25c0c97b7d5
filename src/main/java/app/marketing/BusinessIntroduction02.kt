package app.marketing

/**
 * 商家介绍模版2
 */
data object BusinessIntroduction02 : TemplateId(1, 2)
