/*
 * Wraps a MarketingPoster with a mutable checked flag that starts false.
 */
package com.solnelor.aldania.ui.marketing.bean

import com.solnelor.aldania.network.response.marketing.MarketingPoster

class MarketingPosterItem(var data: MarketingPoster, var checked: Boolean = false)
