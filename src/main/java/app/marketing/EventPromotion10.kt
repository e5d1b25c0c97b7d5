package app.marketing

/**
 * Event promotion template 10, also in category 5.
 */
data object EventPromotion10 : TemplateId(5, 10)
