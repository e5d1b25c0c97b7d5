package app.marketing

/**
 * Shares 5 with the other EventPromotion objects; 7 follows the name's suffix.
 */
data object EventPromotion07:MarketingTemplate(5, 7)
