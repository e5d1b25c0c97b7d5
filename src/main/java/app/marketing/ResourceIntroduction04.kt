package app.marketing

/**
 * 个人资源介绍模版4
 */
data object ResourceIntroduction04 : TemplateId(2, 4)
