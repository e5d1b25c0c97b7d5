package app.marketing

/**
 * Event promotion template 17, also in category 5.
 */
data object EventPromotion17 : TemplateId(category = 5, number = 17)
