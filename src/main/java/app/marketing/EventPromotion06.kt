package app.marketing

/**
 * Shares 5 with the other EventPromotion objects; 6 follows the name's suffix.
 */
data object EventPromotion06:MarketingTemplate(5, 6)
