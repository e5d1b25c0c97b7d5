/*
 * Wraps a MarketingCard with a mutable checked flag that starts false.
 */
package com.solnelor.aldania.ui.marketing.bean

import com.solnelor.aldania.network.response.marketing.MarketingCard

class MarketingCardItem(var data: MarketingCard, var checked: Boolean = false)
