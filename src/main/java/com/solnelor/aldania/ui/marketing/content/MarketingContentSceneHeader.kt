/*
 * Sticky list row carrying one scene response; itemHover, false by default, tells the BRV adapter
 * whether the row hovers.
 */
package com.solnelor.aldania.ui.marketing.content

import com.drake.brv.item.ItemHover
import com.solnelor.aldania.network.response.GetMarketingContentSceneResponse

class MarketingContentSceneHeader(
    var data: GetMarketingContentSceneResponse,
    override var itemHover: Boolean = false
) : ItemHover, MarketingContentItem
