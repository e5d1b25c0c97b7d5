/*
 * Shows the membership screen with the user's VIP status, a horizontal list of plans, a vertical
 * list of payment channels and an agreement checkbox, and starts payment. All selection state
 * (selectedOptionIndex, selectedChannelIndex, agree) is kept in VipViewModel, where -1 means
 * nothing chosen. Bind callbacks read that state, click handlers write it and then call
 * refreshSubscribeButton. initViewDataBinding wires the lists and agreement once, while onResume
 * reloads the profile, plans and channels every time the screen comes back.
 */
package com.solnelor.aldania.ui.mine

import android.graphics.Color
import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.constant.AgreementUrl
import com.solnelor.aldania.databinding.FragmentMineVipBinding
import com.solnelor.aldania.databinding.ItemMineVipSubscribeChannelBinding
import com.solnelor.aldania.databinding.ItemMineVipSubscribeOptionBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.ui.WebkitActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class MineVipFragment : BaseFragment<FragmentMineVipBinding>(R.layout.fragment_mine_vip) {

    /**
     * Scoped to the host activity, so the selections and the agreement flag outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    private val mViewModel: VipViewModel by activityViewModels()

    private val format: SimpleDateFormat by lazy { SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()) }
    /**
     * One Date is reused for formatting; refreshUserProfile sets its time before each use.
     */
    private val date: Date by lazy { Date() }

    fun onClickBack() {
        findNavController().popBackStack()
    }

    fun onClickOrder() {
        launch(R.id.fragment_mine_vip_order)
    }

    /**
     * Checks plan, then channel, then agreement, and the first missing one shows its toast and
     * stops, so at most one toast appears per tap; pay runs in lifecycleScope and is cancelled
     * with the fragment's lifecycle.
     */
    fun onClickSubscribe() {
        if (mViewModel.selectedOptionIndex == -1) {
            "请选择套餐类型".toast()
            return
        }
        if (mViewModel.selectedChannelIndex == -1) {
            "请选择充值方式".toast()
            return
        }
        if (!mViewModel.agree) {
            "请阅读相关协议并选择是否接受".toast()
            return
        }
        lifecycleScope.launch { mViewModel.pay() }
    }

    private fun refreshUserProfile() {
        mBinding.tvUserNickname.text = AccountModel.user.nickname
        // An empty avatar URL is handed to Glide as null instead of as an empty string.
        Glide.with(this).load(AccountModel.user.avatarUrl.takeIf { it.isNotEmpty() })
            .circleCrop()
            .into(mBinding.ivUserAvatar)
        if (AccountModel.user.vip.status == 1) {
            mBinding.ivUserMarker.visibility = View.VISIBLE
            // endTime is taken as seconds and converted to milliseconds, e.g. 1700000000 becomes
            // 1700000000000; the Long literal keeps the product in Long range.
            date.time = AccountModel.user.vip.endTime * 1000L
            mBinding.tvUserStatus.text = "有效期至：${format.format(date)}"
            mBinding.ivUserWidget.setImageResource(R.drawable.vip_mark2)
        } else {
            mBinding.ivUserMarker.visibility = View.GONE
            mBinding.tvUserStatus.text = "您还不是喵呜会员"
            mBinding.ivUserWidget.setImageResource(R.drawable.vip_mark2_disable)
        }
    }

    /**
     * The request is awaited before setModels, so the list receives whatever the view model holds
     * once the request returns.
     */
    private fun refreshSubscribeOptions() = lifecycleScope.launch {
        mViewModel.requestGetSubscriptionTypes()
        mBinding.rvSubscribeOptions.bindingAdapter.setModels(mViewModel.subscribeOptionItems)
    }

    private fun refreshSubscribeChannels() = lifecycleScope.launch {
        mViewModel.requestGetPaymentChannels()
        mBinding.rvSubscribeChannels.bindingAdapter.setModels(mViewModel.subscribeChannelItems)
    }

    fun refreshSubscribeButton() {
        val subscribe = mBinding.btnSubscribeSubscribe
        // Enabled only when a plan, a channel and the agreement are all chosen, which are the same
        // three conditions onClickSubscribe checks; the text colour changes along with the state.
        if (mViewModel.selectedOptionIndex != -1 && mViewModel.selectedChannelIndex != -1 && mViewModel.agree) {
            subscribe.isEnabled = true
            subscribe.setTextColor(Color.parseColor("#815D3B"))
        } else {
            subscribe.isEnabled = false
            subscribe.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * refreshSubscribeButton runs right away and does not wait for the two launched requests, so
     * it reflects the selections already stored in the view model.
     */
    override fun onResume() {
        super.onResume()
        refreshUserProfile()
        refreshSubscribeOptions()
        refreshSubscribeChannels()
        refreshSubscribeButton()
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        initSubscribeOptions()
        initSubscribeChannels()
        initSubscribeAgreement()
    }

    private fun initSubscribeOptions() {
        mBinding.rvSubscribeOptions.linear(RecyclerView.HORIZONTAL).divider {
            setDivider(8.sdp)
            setColor(Color.TRANSPARENT)
        }.setup {
            addType<SubscribeOptionItem>(R.layout.item_mine_vip_subscribe_option)
            onBind {
                val item = getBinding<ItemMineVipSubscribeOptionBinding>()
                val model = getModel<SubscribeOptionItem>()
                // Highlight comes from comparing this row's position with the stored index, so
                // rebinding a row through notifyItemChanged is enough to update it.
                item.root.isSelected = (bindingAdapterPosition == mViewModel.selectedOptionIndex)
                item.tvTitle.text = model.title
                item.tvPrice.text = "￥${model.price}"
                item.tvTag.apply {
                    if (model.tag.isBlank()) {
                        visibility = View.GONE
                        text = ""
                    } else {
                        visibility = View.VISIBLE
                        text = model.tag
                    }
                }
                item.tvOriginal.apply {
                    text = "￥${model.original}"
                    // OR-ing in the flag adds strike-through while keeping the paint's other
                    // flags.
                    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
            onClick(R.id.item_root) {
                // Only the previously selected row and the newly tapped row are rebound, so both
                // highlights change; tapping the row that is already selected does nothing.
                val previous = mViewModel.selectedOptionIndex
                if (previous != bindingAdapterPosition) {
                    mViewModel.selectedOptionIndex = bindingAdapterPosition
                    notifyItemChanged(previous)
                    notifyItemChanged(bindingAdapterPosition)
                    refreshSubscribeButton()
                }
            }
        }
    }

    private fun initSubscribeChannels() {
        mBinding.rvSubscribeChannels.linear().divider {
            setDivider(8.sdp)
            setColor(Color.TRANSPARENT)
        }.setup {
            addType<SubscribeChannelItem>(R.layout.item_mine_vip_subscribe_channel)
            onBind {
                val item = getBinding<ItemMineVipSubscribeChannelBinding>()
                val model = getModel<SubscribeChannelItem>()
                item.cbSelected.isChecked = (bindingAdapterPosition == mViewModel.selectedChannelIndex)
                item.tvTitle.text = model.title
                item.tvDescription.apply {
                    text = model.description
                    // Needed so clickable spans inside the channel description react to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
                item.ivIcon.setImageResource(R.drawable.svg_common_alipay)
            }
            onClick(R.id.item_root) {
                val previous = mViewModel.selectedChannelIndex
                if (previous != bindingAdapterPosition) {
                    mViewModel.selectedChannelIndex = bindingAdapterPosition
                    notifyItemChanged(previous)
                    notifyItemChanged(bindingAdapterPosition)
                    refreshSubscribeButton()
                }
            }
        }
    }

    private fun initSubscribeAgreement() {
        mBinding.cbSubscribeAgreement.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.agree = isChecked
            refreshSubscribeButton()
        }
        // Without this movement method, the clickable span set below would not respond to taps.
        mBinding.tvSubscribeAgreement.movementMethod = LinkMovementMethod.getInstance()
        val content = "开通请阅读《会员服务协议》"
        // The lambda opens WebkitActivity with the VIP agreement URL under the key
        // "BundleKey.WebkitUrl"; the span covers the bracketed title inside content.
        val spans = mViewModel.createClickable(content, "《会员服务协议》") {
            launch(WebkitActivity::class.java, bundleOf(
                "BundleKey.WebkitUrl" to AgreementUrl.Vip
            ))
        }
        mBinding.tvSubscribeAgreement.text = spans
    }

}
