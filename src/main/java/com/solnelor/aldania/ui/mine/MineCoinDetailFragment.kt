/*
 * Shows a paged list of billing records held by an activity-scoped view model, reloading on every
 * resume, pull-to-refresh and load-more. refresh asks the view model for data inside loadingScope,
 * then gives the adapter the view model's billingItems and switches the refresh layout to its
 * empty or content state. Each row's label, signed amount and time text come from parseType,
 * parseAmount and parseTime.
 */
package com.solnelor.aldania.ui.mine

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.bean.GetBillingResponse
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMineCoinDetailBinding
import com.solnelor.aldania.databinding.ItemMineCoinDetailBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 账单明细
 *
 */
class MineCoinDetailFragment :
    BaseFragment<FragmentMineCoinDetailBinding>(R.layout.fragment_mine_coin_detail) {
    /**
     * Scoped to the host activity, so billing items and paging state outlive this fragment's view.
     */
    private val mViewModel: MineCoinDetailViewModel by activityViewModels()

    private val formatter by lazy { SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()) }
    /**
     * One Date reused for all rows; parseTime overwrites its time before each format call.
     */
    private val date by lazy { Date() }

    /**
     * 返回事件
     */
    fun onClickBack() {
        findNavController().popBackStack()
    }

    /**
     * append goes to requestGetBilling; the adapter then receives the view model's whole
     * billingItems list, not just the new page.
     */
    private fun refresh(append: Boolean = false) = loadingScope.launch {
        mViewModel.requestGetBilling(append)
        mBinding.rvBillings.bindingAdapter.models = mViewModel.billingItems
        if (mViewModel.billingItems.isEmpty()) {
            mBinding.prlBillings.showEmpty("您还没有访客数据")
        } else {
            mBinding.prlBillings.showContent()
            // Ends the refresh or load-more indicator as successful, and hasMore decides whether
            // further load-more is allowed.
            mBinding.prlBillings.finish(true, mViewModel.hasMore)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back reloads from a non-appending request.
        refresh()
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        initBillings()
    }

    private fun initBillings() {
        mBinding.rvBillings.linear().divider {
            setDivider(1.sdp)
            setColor(Color.parseColor("#2F2F2F"))
        }.setup {
            addType<BillingItem>(R.layout.item_mine_coin_detail)
            onBind {
                val dataBinding = getBinding<ItemMineCoinDetailBinding>()
                val model = getModel<BillingItem>()
                dataBinding.tvType.text = parseType(model.data)
                dataBinding.tvAmount.text = parseAmount(model.data)
                dataBinding.tvTime.text = parseTime(model.data)
            }
        }
        mBinding.prlBillings.onRefresh {
            refresh()
        }
        mBinding.prlBillings.onLoadMore {
            refresh(true)
        }
        mBinding.prlBillings.setStateEnabled(true)
        // Receives whatever showEmpty was given; only text is written into the tips view, and
        // other values are ignored.
        mBinding.prlBillings.onEmpty { any ->
            if (any is CharSequence) {
                mBinding.prlBillings.stateLayout?.findViewById<AppCompatTextView>(R.id.tv_tips)?.text =
                    any
            }
        }
    }

    /**
     * 0:系统赠送 1:对话算力消耗 2:形象生成算力消耗 3:分身构建算力消耗 4:充值 5:知识库训练消耗 6:生成文案
     */
    fun parseType(billing: GetBillingResponse): String {
        return when (billing.type) {
            0 -> "系统赠送"
            1 -> "对话算力消耗"
            2 -> "形象生成算力消耗"
            3 -> "分身构建算力消耗"
            4 -> "充值"
            5 -> "知识库训练消耗"
            6 -> "生成文案"
            else -> "其他"
        }
    }

    fun parseAmount(billing: GetBillingResponse): String {
        // Types 0 and 4 get "+", every other type "-", so type 1 with amount 20 shows "-20".
        return "${
            when (billing.type) {
                0, 4 -> "+"
                else -> "-"
            }
        }${billing.amount}"
    }

    fun parseTime(billing: GetBillingResponse): String {
        // time is in seconds; for example 60 becomes 60000 ms, formatted in the device's default
        // time zone.
        date.time = (billing.time * 1000)
        return formatter.format(date)
    }
}
