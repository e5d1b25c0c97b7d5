/*
 * Ignores the item and position, returning the single layout value held since construction.
 */
package com.solnelor.aldania.ui.marketing.content

internal class MarketingContentIndexFragmentInitItemsAddType14(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, bindingAdapterPosition: Int): Int = layout
}
