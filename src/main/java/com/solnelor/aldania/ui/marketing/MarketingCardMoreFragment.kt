/*
 * Shows the user's marketing cards in a two-column grid with pull-to-refresh, load-more and a
 * long-press selection mode for deleting cards. The card list lives in the activity-scoped
 * MarketingCardViewModel, and its mineItems list is bound straight to the adapter. Network calls
 * run in loadingScope and, on success, redraw the grid through refreshUI. Selection is stored in
 * each MarketingCardItem's checked flag, which the bind, click, check and long-press handlers read
 * and write.
 */
package com.solnelor.aldania.ui.marketing

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMarketingCardMoreBinding
import com.solnelor.aldania.databinding.ItemMarketingCardMoreBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.model.MarketingCardModel
import com.solnelor.aldania.ui.marketing.bean.MarketingCardItem

class MarketingCardMoreFragment : BaseFragment<FragmentMarketingCardMoreBinding>(R.layout.fragment_marketing_card_more) {

    /**
     * Scoped to the activity, so its state, such as currentCard, outlives navigation away from
     * this fragment.
     */
    private val mViewModel by activityViewModels<MarketingCardViewModel>()

    fun onClickBack() {
        findNavController().popBackStack()
    }

    fun onClickCancel() {
        mBinding.rvMines.bindingAdapter.toggle(false)
    }

    /**
     * A blank message from the delete request means success and triggers a reload; a non-blank one
     * is shown as a toast. Selection mode is left in both cases.
     */
    fun onClickDelete() = loadingScope.launch {
        val msg = mViewModel.requestDeleteCard()
        if (msg.isNotBlank()) {
            msg.toast()
        } else {
            refresh()
        }
        mBinding.rvMines.bindingAdapter.toggle(false)
    }

    /**
     * append is true only from onLoadMore. Any status other than "ok" shows resp.msg and leaves
     * the grid as it was.
     */
    private fun refresh(append: Boolean = false) = loadingScope.launch {
        val resp = mViewModel.requestGetMines(append)
        if (resp.status != "ok") {
            resp.msg.toast()
        } else {
            refreshUI()
        }
    }

    /**
     * finish(true, MarketingCardModel.more) ends the refresh or load animation and tells the
     * layout whether more data can be loaded.
     */
    private fun refreshUI() {
        mBinding.rvMines.bindingAdapter.models = mViewModel.mineItems
        if (mViewModel.mineItems.isEmpty()) {
            mBinding.prlMines.showEmpty("您还没有数据")
        } else {
            mBinding.prlMines.showContent()
            mBinding.prlMines.finish(true, MarketingCardModel.more)
        }
    }

    override fun onResume() {
        super.onResume()
        // Once MarketingCardModel.init is true the loaded data is reused, so resuming this screen
        // redraws without a new request.
        if (MarketingCardModel.init) {
            refreshUI()
        } else {
            refresh()
        }
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        initMines()
    }

    private fun initMines() = mBinding.rvMines.grid(2).divider {
        orientation = DividerOrientation.GRID
        setDivider(8.sdp)
        setColor(Color.TRANSPARENT)
    }.setup {
        addType<MarketingCardItem>(R.layout.item_marketing_card_more)
        onBind {
            val item = getBinding<ItemMarketingCardMoreBinding>()
            val model = getModel<MarketingCardItem>()
            Glide.with(this@MarketingCardMoreFragment)
                .load(model.data.cover)
                .into(item.ivImage)
            // The checkbox appears only in toggle mode; outside it the checked flag has no effect
            // on screen.
            if (toggleMode) {
                item.cbCheck.visibility = View.VISIBLE
                item.cbCheck.isChecked = model.checked
            } else {
                item.cbCheck.visibility = View.GONE
            }
        }
        // Entering or leaving toggle mode shows or hides the delete bar and rebinds every row, so
        // each checkbox's visibility updates.
        onToggle { position, isToggleMode, end ->
            mBinding.groupDelete.visibility = if (isToggleMode) View.VISIBLE else View.GONE
            notifyItemRangeChanged(0, itemCount)
        }
        onChecked { position, checked, allChecked ->
            val model = getModel<MarketingCardItem>(position)
            // The model's current flag is inverted instead of being set from the checked argument.
            model.checked = !model.checked
            notifyItemChanged(position)
        }
        onClick(R.id.item_root) {
            val model = getModel<MarketingCardItem>()
            if (toggleMode) {
                // Keep at least one card selected while in selection mode
                if (model.checked) {
                    // For example, with two cards checked, tapping one unchecks it; with only one
                    // left, taps on it are ignored.
                    if (mViewModel.mineItems.count { it.checked } < 2) {
                        return@onClick
                    }
                }
                checkedSwitch(bindingAdapterPosition)
            } else {
                // A normal tap stores the card for the edit screen and then navigates there.
                mViewModel.currentCard = model.data
                launch(R.id.fragment_marketing_card_edit)
            }
        }
        onLongClick(R.id.item_root) {
            // Every previous selection is cleared and only the pressed card is checked before
            // toggle mode starts, so selection begins with exactly one card.
            if (!toggleMode) {
                models?.forEach {
                    if (it is MarketingCardItem) {
                        it.checked = false
                    }
                }
                getModel<MarketingCardItem>(bindingAdapterPosition).checked = true
                toggle(true)
            }
        }
    }.also {
        mBinding.prlMines.onRefresh {
            refresh()
        }
        mBinding.prlMines.onLoadMore {
            refresh(true)
        }
        mBinding.prlMines.stateEnabled = true
        // The text given to showEmpty arrives here as tips and is written into the state layout's
        // tv_tips view.
        mBinding.prlMines.onEmpty { tips ->
            if (tips is CharSequence) {
                mBinding.prlMines.stateLayout?.findViewById<AppCompatTextView>(R.id.tv_tips)?.text =
                    tips
            }
        }
    }
}
