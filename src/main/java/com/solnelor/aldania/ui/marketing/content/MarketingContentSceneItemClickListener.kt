/*
 * Handles taps on either cell of a scene row. After the availability check, it records the tapped
 * cell's scene, category and tag in the shared view model as a new MarketingContent. It then opens
 * a generate screen chosen by tag id.
 */
package com.solnelor.aldania.ui.marketing.content

import com.drake.brv.BindingAdapter
import com.solnelor.aldania.R
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.network.response.marketing.MarketingContent
import com.solnelor.aldania.uitls.isMarketingUnavailable
import com.solnelor.aldania.widget.InvitationLimitDialog

class MarketingContentSceneItemClickListener(private val fragment: MarketingContentIndexFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    // viewId is the id of the clicked view inside the item
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // The availability check runs before the cell lookup, so the limit dialog opens even for a
        // tap on an empty cell. Once the check passes, a tap outside layer_1 and layer_2, or on a
        // null cell, returns with nothing changed.
        when {
            isMarketingUnavailable() -> InvitationLimitDialog(fragment.requireContext())
                .setup(MarketingContentSceneLimitDialogSetup).build()

            else -> {
                val item = when (viewId) {
                    R.id.layer_1 -> holder.getModel<MarketingContentSceneItem>().first
                    R.id.layer_2 -> holder.getModel<MarketingContentSceneItem>().second
                    else -> null
                } ?: return
                fragment.mCommonViewModel.currentContent = MarketingContent().apply {
                    sceneId = item.scene
                    categoryId = item.category.categoryId
                    tagId = item.category.tagId
                }
                // Tag ids 1, 2 and 4 open the second generate screen, and 3 opens the third. Any
                // other or null tag opens nothing, though currentContent has already been
                // replaced.
                when (fragment.mCommonViewModel.currentContent.tagId) {
                    1, 2, 4 -> fragment.launch(R.id.fragment_marketing_content_generate_2)
                    3 -> fragment.launch(R.id.fragment_marketing_content_generate_3)
                }
            }
        }
    }
}
