/*
 * Layout callback whose result never varies: invoke hands back the constructor's layout.
 */
package com.solnelor.aldania.ui.marketing.content

internal class MarketingContentIndexFragmentInitItemsAddType7(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, bindingAdapterPosition: Int): Int = layout
}
