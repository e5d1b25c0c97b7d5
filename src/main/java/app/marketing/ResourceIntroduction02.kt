package app.marketing

/**
 * 个人资源介绍模版2
 */
data object ResourceIntroduction02 : TemplateId(2, 2)
