package app.marketing

/**
 * Event promotion template 11, also in category 5.
 */
data object EventPromotion11 : TemplateId(5, 11)
