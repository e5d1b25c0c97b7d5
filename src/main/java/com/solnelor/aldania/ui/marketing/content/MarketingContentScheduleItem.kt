/*
 * List row that wraps one schedule response so the adapter can bind it.
 */
package com.solnelor.aldania.ui.marketing.content

import com.solnelor.aldania.network.response.GetMarketingContentScheduleResponse

class MarketingContentScheduleItem(
    var data: GetMarketingContentScheduleResponse
) : MarketingContentItem
