/*
 * Runs the marketing-poster entry screen. Each category handler stores a selectedIndex on the
 * shared MarketingPosterViewModel and opens the poster-more screen, most of them only after a
 * check. The business, resource, story and event entries go through launchMore, which checks
 * AvatarModel.status. The share-point and product entries first query the knowledge API and show a
 * ConfirmDialog when there is nothing to use. A grid of the user's own posters comes from
 * mViewModel.mines, which is fetched on resume until MarketingPosterModel.init is true. Tapping a
 * poster stores its data as posterForm and then opens the edit screen.
 */
package com.solnelor.aldania.ui.marketing

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import app.poster.MarketingPosterViewModel
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMarketingPosterBinding
import com.solnelor.aldania.databinding.ItemMarketingPosterMineBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.model.AvatarModel
import com.solnelor.aldania.model.AvatarStatus
import com.solnelor.aldania.model.MarketingPosterModel
import com.solnelor.aldania.network.API
import app.ui.model.DataItem
import com.solnelor.aldania.widget.ConfirmDialog
import kotlinx.coroutines.launch

class MarketingPosterFragment : BaseFragment<FragmentMarketingPosterBinding>(R.layout.fragment_marketing_poster) {
    /**
     * The single poster state object, so the poster screens read the selectedIndex and posterForm
     * set here.
     */
    private val mViewModel = MarketingPosterViewModel
    /**
     * Built once and reused by every grid cell's Glide load: center-crop first, then 8.sdp rounded
     * corners.
     */
    private val transformer: MultiTransformation<Bitmap> by lazy { MultiTransformation(CenterCrop(), RoundedCorners(8.sdp)) }

    fun onClickBusinessIntroduction() {
        mViewModel.selectedIndex = 1
        launchMore()
    }

    fun onClickResourceIntroduction() {
        mViewModel.selectedIndex = 2
        launchMore()
    }

    fun onClickPersonalStory() {
        mViewModel.selectedIndex = 3
        launchMore()
    }

    /**
     * Navigation happens at the first service with non-blank text, and return@launch then ends the
     * coroutine so the dialog is skipped. selectedIndex is set only on that path, so a refused
     * click keeps the previous index.
     */
    fun onClickSharePoint() = loadingScope.launch {
        API.knowledge.getServices().data.services.forEach {
            if (it.text.isNotBlank()) {
                mViewModel.selectedIndex = 4
                launch(R.id.fragment_marketing_poster_more)
                return@launch
            }
        }
        val context = requireContext()
        val dialog = ConfirmDialog(context).setup {
            it.textAction.text = "您尚未构建自己的知识库，请完善知识库后重试"
            it.textTitle.visibility = View.GONE
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }

    fun onClickEventPromotion() {
        mViewModel.selectedIndex = 5
        launchMore()
    }

    /**
     * An empty product list shows the dialog and returns before selectedIndex is touched, so index
     * 6 is stored only when navigation really happens.
     */
    fun onClickProductPromotion() = loadingScope.launch {
        val data = API.knowledge.getProducts().data
        if (data.isEmpty()) {
            val context = requireContext()
            val dialog = ConfirmDialog(context).setup {
                it.textAction.text = "您尚未添加产品，请添加产品后重试"
                it.textTitle.visibility = View.GONE
            }
            XPopup.Builder(context)
                .asCustom(dialog)
                .show()
            return@launch
        }
        mViewModel.selectedIndex = 6
        launch(R.id.fragment_marketing_poster_more)
    }

    fun onClickMore() {
        // Index 0 opens the screen directly, with no avatar-status check.
        mViewModel.selectedIndex = 0
        launch(R.id.fragment_marketing_poster_more)
    }

    /**
     * selectedIndex is set before this runs and stays set even when navigation is refused; only
     * Download and Cache statuses navigate, and any other status does nothing.
     */
    private fun launchMore() = lifecycleScope.launch {
        when (AvatarModel.status) {
            AvatarStatus.None, AvatarStatus.Create -> {
                val context = requireContext()
                val dialog = ConfirmDialog(context).setup {
                    it.textAction.text = "请先创建您的AI形象"
                    it.textTitle.visibility = View.GONE
                }
                XPopup.Builder(requireContext())
                    .asCustom(dialog)
                    .show()
            }

            AvatarStatus.Download, AvatarStatus.Cache -> launch(R.id.fragment_marketing_poster_more)
            else -> Unit
        }
    }

    /**
     * On a non-"ok" status only the message is toasted, and the grid keeps whatever it showed
     * before.
     */
    private fun refresh() = loadingScope.launch {
        val result = mViewModel.requestGetMines(true)
        if (result.status != "ok") {
            result.msg.toast()
        } else {
            refreshUI()
        }
    }

    private fun refreshUI() {
        mBinding.groupMine.visibility = if (mViewModel.mines.isEmpty()) View.GONE else View.VISIBLE
        // Show at most the first 9 posters
        mBinding.rvMines.bindingAdapter.models = if (mViewModel.mines.size > 9) {
            mViewModel.mines.subList(0, 9)
        } else {
            mViewModel.mines
        }
    }

    override fun onResume() {
        super.onResume()
        // Once the model reports init, resume redraws from the mines already held and makes no
        // request.
        if (MarketingPosterModel.init) {
            refreshUI()
        } else {
            refresh()
        }
    }

    override fun initViewDataBinding() {
        // Passes this fragment to the binding as its v variable, before the grid is set up.
        mBinding.setV(this)
        initMines()
    }

    private fun initMines() {
        // Builds a three-column grid with 8.sdp transparent gaps both across and down the grid.
        mBinding.rvMines.grid(spanCount = 3).divider {
            orientation = DividerOrientation.GRID
            setDivider(8.sdp)
            setColor(Color.TRANSPARENT)
        }.setup {
            addType<DataItem> { R.layout.item_marketing_poster_mine }
            onBind {
                val binding = getBinding<ItemMarketingPosterMineBinding>()
                val item = getModel<DataItem>()
                // Scoping Glide to this fragment ties each cover load to the fragment's lifecycle.
                Glide.with(this@MarketingPosterFragment)
                    .load(item.data.cover)
                    .transform(transformer)
                    .into(binding.ivImage)
            }
            onClick(R.id.item_root) {
                val item = getModel<DataItem>()
                // posterForm must be set before navigating, because the edit screen reads it from
                // the shared view model.
                mViewModel.posterForm = item.data
                launch(R.id.fragment_marketing_poster_edit)
            }
        }
    }
}
