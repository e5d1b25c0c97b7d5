/*
 * Constant layout selector: the item and adapter position are accepted but never read.
 */
package com.solnelor.aldania.ui.marketing.content

internal class MarketingContentIndexFragmentInitItemsAddType5(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, bindingAdapterPosition: Int): Int = layout
}
