/*
 * Wraps a MarketingContent with a mutable checked flag that starts false.
 */
package com.solnelor.aldania.ui.marketing.bean

import com.solnelor.aldania.network.response.marketing.MarketingContent

class MarketingContentItem(var content: MarketingContent, var checked: Boolean = false)
