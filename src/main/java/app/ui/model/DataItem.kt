/*
 * Wraps a marketing poster with a mutable checked flag.
 */
package app.ui.model

import marketing.extend.MarketingPoster

class DataItem(
    var data: MarketingPoster,
    var checked: Boolean = false,
)
