package app.marketing

/**
 * 个人资源介绍模版3
 */
data object ResourceIntroduction03 : TemplateId(category = 2, number = 3)
