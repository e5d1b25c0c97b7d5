package app.marketing

/**
 * 个人资源介绍模版3
 */
data object ResourceIntroduction03 : TemplateId(2, 3)
