/*
 * Opens the mine screen for a tapped scene header. It reads the header's model from the clicked
 * holder and passes that model's sceneId under the key "scene" in the navigation arguments.
 */
package com.solnelor.aldania.ui.marketing.content

import android.os.Bundle
import com.drake.brv.BindingAdapter
import com.solnelor.aldania.R
import com.solnelor.aldania.ext.launch

class MarketingContentSceneHeaderClickListener(private val fragment: MarketingContentIndexFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<MarketingContentSceneHeader>()
        fragment.launch(R.id.fragment_marketing_content_mine, Bundle().also {
            it.putInt("scene", model.data.sceneId)
        })
    }
}
