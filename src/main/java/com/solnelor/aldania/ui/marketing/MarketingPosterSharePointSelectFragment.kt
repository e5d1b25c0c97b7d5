/*
 * Lets the user pick one generated poster title from a list held in the activity-scoped
 * MarketingPosterViewModel, refresh that list, and then generate content and go on to the edit
 * screen. The adapter's models are reassigned from the view model's pointTitleItems on resume and
 * after each refresh, so the selection flags live on the shared TitleItem objects rather than in
 * the adapter. A row click changes those flags and notifies the changed positions, and onBind
 * repaints each row from its checked flag.
 */
package com.solnelor.aldania.ui.marketing

import android.graphics.Color
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.drake.brv.utils.addType
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMarketingPosterSharePointSelectBinding
import com.solnelor.aldania.databinding.ItemMarketingContentKnowledgePointSelectBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.ui.marketing.bean.TitleItem

class MarketingPosterSharePointSelectFragment : BaseFragment<FragmentMarketingPosterSharePointSelectBinding>(R.layout.fragment_marketing_poster_share_point_select) {
    /**
     * Scoped to the activity, so the title list and its checked flags survive moving to and from
     * the edit screen.
     */
    private val mViewModel: MarketingPosterViewModel by activityViewModels()

    fun onClickBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * On a non-blank error the message is toasted and the current list stays; otherwise the
     * adapter is pointed at the refreshed list.
     */
    fun onClickRefresh() = loadingScope.launch {
        val errorMsg = mViewModel.requestGeneratePointTitle()
        if (!errorMsg.isNullOrBlank()) {
            errorMsg.toast()
            return@launch
        }
        mBinding.rvTitles.bindingAdapter.models = mViewModel.pointTitleItems
    }

    fun onClickGenerate() = loadingScope.launch {
        val errorMsg = mViewModel.requestGeneratePointContent()
        if (errorMsg.isNotBlank()) {
            errorMsg.toast()
            return@launch
        }
        launch(R.id.fragment_marketing_poster_edit)
    }

    override fun onResume() {
        super.onResume()
        mBinding.rvTitles.bindingAdapter.models = mViewModel.pointTitleItems
    }

    override fun initViewDataBinding() {
        mBinding.v = this
        initTitles()
    }

    private fun initTitles() {
        mBinding.rvTitles.linear().divider {
            setDivider(16.sdp)
            setColor(Color.TRANSPARENT)
        }.setup {
            addType<TitleItem>(R.layout.item_marketing_content_knowledge_point_select)
            onBind {
                val binding = getBinding<ItemMarketingContentKnowledgePointSelectBinding>()
                val item = getModel<TitleItem>()
                binding.tvTitle.text = item.title
                // Both branches set all three properties, because a recycled row view would
                // otherwise keep the styling of the row it last showed.
                if (item.checked) {
                    binding.itemRoot.setBackgroundResource(R.drawable.c6_ff314736_b2_ff1edf41)
                    binding.tvTitle.setTextColor(Color.parseColor("#1EDF41"))
                    binding.vTag.visibility = View.VISIBLE
                } else {
                    binding.itemRoot.setBackgroundResource(R.drawable.c6_252826)
                    binding.tvTitle.setTextColor(Color.WHITE)
                    binding.vTag.visibility = View.GONE
                }
            }
            onClick(R.id.item_root) {
                // Clear all checked items first, then toggle the clicked one
                mViewModel.pointTitleItems.forEachIndexed { index, item ->
                    if (item.checked) {
                        item.checked = false
                        notifyItemChanged(index)
                    }
                }
                // If the clicked row was already checked, the loop above has just cleared it and
                // this toggle sets it back, so at most one row is checked and a second click on it
                // keeps it selected.
                val item = getModel<TitleItem>()
                item.checked = !item.checked
                notifyItemChanged(bindingAdapterPosition)
            }
        }
    }
}
