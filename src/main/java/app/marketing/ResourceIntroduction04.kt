package app.marketing

/**
 * 个人资源介绍模版4
 */
data object ResourceIntroduction04 : TemplateId(category = 2, number = 4)
