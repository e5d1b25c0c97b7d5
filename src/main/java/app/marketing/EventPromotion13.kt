package app.marketing

/**
 * Event promotion template 13; within category 5, the number tells templates apart.
 */
data object EventPromotion13 : TemplateId(category = 5, number = 13)
