/*
 * Marker type for every row kind placed in the index view model's lists.
 */
package com.solnelor.aldania.ui.marketing.content

interface MarketingContentItem {
}
