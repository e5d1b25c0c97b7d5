/*
 * List row that pairs up to two category items; either slot may stay null.
 */
package com.solnelor.aldania.ui.marketing.content

class MarketingContentSceneItem(
    var first: MarketingContentCategoryItem? = null,
    var second: MarketingContentCategoryItem? = null
) : MarketingContentItem
