/*
 * Shows two lists of marketing cards, both held by the activity-scoped MarketingCardViewModel: the
 * user's own cards in a vertical list and templates in a two-column grid. Templates are fetched
 * when the view binding is set up. The user's cards are fetched on resume unless
 * MarketingCardModel.init is set, in which case the cached mineItems are shown. Tapping any card
 * stores its data as currentCard before navigating to the edit screen, but template taps first
 * pass the avatar status check in launchEdit.
 */
package com.solnelor.aldania.ui.marketing

import android.graphics.Color
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMarketingCardBinding
import com.solnelor.aldania.databinding.ItemMarketingCardMineBinding
import com.solnelor.aldania.databinding.ItemMarketingCardTemplateBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.model.AvatarModel
import com.solnelor.aldania.model.AvatarStatus
import com.solnelor.aldania.model.MarketingCardModel
import com.solnelor.aldania.ui.marketing.bean.MarketingCardItem
import com.solnelor.aldania.widget.ConfirmDialog
import kotlinx.coroutines.launch

class MarketingCardFragment : BaseFragment<FragmentMarketingCardBinding>(R.layout.fragment_marketing_card) {

    /**
     * Scoped to the activity, so currentCard and the loaded lists are shared with other fragments
     * of the same activity and outlive this fragment.
     */
    val mViewModel: MarketingCardViewModel by activityViewModels()

    fun onClickMore() {
        launch(R.id.fragment_marketing_card_more)
    }

    /**
     * Opens the edit screen only for Download or Cache status; None or Create shows a prompt to
     * create the avatar first, and any other status does nothing.
     */
    fun launchEdit() = lifecycleScope.launch(){
        when (AvatarModel.status) {
            AvatarStatus.None, AvatarStatus.Create -> {//无形象数据
                XPopup.Builder(requireContext()).asCustom(
                    ConfirmDialog(requireContext()).setup {
                        it.textAction.text = "请先创建您的AI形象"
                        it.textTitle.visibility = View.GONE
                    }
                ).show()
            }

            AvatarStatus.Download, AvatarStatus.Cache -> {//已有下载的形象数据
                launch(R.id.fragment_marketing_card_edit)
            }

            else -> return@launch
        }
    }
    /**
     * Any status other than "ok" shows result.msg as a toast and leaves the list as it was.
     */
    private fun refresh()= loadingScope.launch {
        val result = mViewModel.requestGetMines()
        when(result.status) {
            "ok" -> {
                refreshUI()
            }
            else -> {
                result.msg.toast()
            }
        }
    }

    private fun refreshUI(){
        // An empty list hides the whole mine group rather than showing an empty list; the adapter
        // keeps its previous models.
        if (mViewModel.mineItems.isNotEmpty()) {//展示我的列表
            mBinding.groupMine.visibility = View.VISIBLE
            mBinding.rvMines.bindingAdapter.models = mViewModel.mineItems
        } else {
            mBinding.groupMine.visibility = View.GONE
        }

    }

    override fun onResume() {
        super.onResume()
        // When the init flag is set, the cached items are redrawn without a new request.
        if (MarketingCardModel.init) {
            refreshUI()
        }else{
            refresh()
        }
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        initMines()
        initTemplates()
    }

    private fun initMines() {
        mBinding.rvMines.linear()
            .divider{
                setDivider(8.sdp)
                setColor(Color.TRANSPARENT)
            }.setup {
                addType<MarketingCardItem>(R.layout.item_marketing_card_mine)
                onBind {
                    val binding = getBinding<ItemMarketingCardMineBinding>()
                    val model = getModel<MarketingCardItem>()
                    Glide.with(this@MarketingCardFragment)
                        .load(model.data.cover)
                        .into(binding.ivImage)
                }
                // Own cards go straight to editing, without the avatar check that template taps go
                // through.
                onClick(R.id.item_root) {
                    val model = getModel<MarketingCardItem>()
                    mViewModel.currentCard = model.data
                    launch(R.id.fragment_marketing_card_edit)
                }
            }
    }

    private fun initTemplates() {
        // GRID orientation puts the 8.sdp transparent gap between both rows and columns.
        mBinding.rvTemplates.grid(2)
            .divider{
                orientation = DividerOrientation.GRID
                setDivider(8.sdp)
                setColor(Color.TRANSPARENT)
            }.setup {
                addType<MarketingCardItem>(R.layout.item_marketing_card_template)
                onBind {
                    val binding = getBinding<ItemMarketingCardTemplateBinding>()
                    val model = getModel<MarketingCardItem>()
                    Glide.with(this@MarketingCardFragment)
                        .load(model.data.cover)
                        .into(binding.ivImage)
                }
                onClick(R.id.item_root) {
                    val model = getModel<MarketingCardItem>()
                    mViewModel.currentCard = model.data
                    launchEdit()
                }
            }
        // The adapter is filled only after the request returns, and the result is not checked, so
        // whatever templateItems holds at that point is shown.
        lifecycleScope.launch {
            mViewModel.requestGetTemplates()
            mBinding.rvTemplates.bindingAdapter.models = mViewModel.templateItems
        }
    }
}
