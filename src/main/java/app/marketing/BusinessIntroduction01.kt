package app.marketing

/**
 * 商家介绍模版1
 */
data object BusinessIntroduction01 : TemplateId(1, 1)
