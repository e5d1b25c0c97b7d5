package app.marketing

/**
 * 个人资源介绍模版2
 */
data object ResourceIntroduction02 : TemplateId(category = 2, number = 2)
