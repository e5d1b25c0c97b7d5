/*
 * Always yields the stored layout value; the item and adapter position are unused.
 */
package com.solnelor.aldania.ui.marketing.content

internal class MarketingContentIndexFragmentInitItemsAddType12(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, bindingAdapterPosition: Int): Int = layout
}
