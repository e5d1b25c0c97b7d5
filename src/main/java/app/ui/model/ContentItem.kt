/*
 * Pairs a marketing content entry with a mutable checked flag.
 */
package app.ui.model

import marketing.extend.MarketingContent

class ContentItem(
    var content: MarketingContent,
    var checked: Boolean = false,
)
