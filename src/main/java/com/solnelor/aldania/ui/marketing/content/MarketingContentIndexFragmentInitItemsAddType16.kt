/*
 * Returns the constructor-supplied layout on every call; the item and position play no part.
 */
package com.solnelor.aldania.ui.marketing.content

internal class MarketingContentIndexFragmentInitItemsAddType16(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, bindingAdapterPosition: Int): Int = layout
}
