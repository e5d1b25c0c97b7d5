package app.marketing

/**
 * 资源介绍模版1
 */
data object ResourceIntroduction01 : TemplateId(2, 1)
