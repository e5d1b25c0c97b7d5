package app.marketing

/**
 * Event promotion template 14, also in category 5.
 */
data object EventPromotion14 : TemplateId(category = 5, number = 14)
