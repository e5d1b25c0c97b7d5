/*
 * Shows the user's VIP order history as a list, one row per GetOrderResponse. The first resume
 * fetches the orders through the view model. Later resumes only rebind the list the view model
 * already holds. Each row formats its start and end timestamps as day-only dates and turns the
 * numeric order type into a payment-method label.
 */
package com.solnelor.aldania.ui.mine

import android.graphics.Color
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.bean.GetOrderResponse
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMineVipOrderBinding
import com.solnelor.aldania.databinding.ItemMineVipOrderBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job

class MineVipOrderFragment :
    BaseFragment<FragmentMineVipOrderBinding>(R.layout.fragment_mine_vip_order) {

    private val mViewModel by viewModels<MineVipOrderViewModel>()
    /**
     * One lazily created formatter serves every row and keeps only year, month and day.
     */
    private val formatter: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA) }
    /**
     * A single Date is reused and overwritten for every timestamp, so each value must be formatted
     * before the next assignment.
     */
    private val date: Date by lazy { Date() }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        initOrders()
    }

    override fun onResume() {
        super.onResume()
        // When the view model reports its orders as initialised, the cached list is rebound
        // without a new request.
        if (mViewModel.ordersInit)
            refreshUI()
        else refresh()
    }

    fun onClickBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    private fun initOrders() {
        mBinding.rvOrders.linear().divider {
            setDivider(4.sdp)
            color = Color.TRANSPARENT
        }.setup {
            addType<GetOrderResponse>(R.layout.item_mine_vip_order)
            onBind {
                val binding = getBinding<ItemMineVipOrderBinding>()
                val model = getModel<GetOrderResponse>()
                binding.tvType.text = model.comment
                // order timestamps are in seconds
                date.time = model.startTime.toLong() * 1000
                binding.tvStart.text = "开通时间：${formatter.format(date)}"
                // This overwrites the start time formatted just above. For example, an endTime of
                // 86400 becomes 86400000 ms.
                date.time = model.endTime.toLong() * 1000
                binding.tvEnd.text = "到期时间：${formatter.format(date)}"
                // Type codes 1 to 6 each map to a payment-method label. Any other code gets a
                // generic label without the payment prefix.
                binding.tvPayment.text = when (model.type) {
                    1 -> "支付方式：支付宝支付"
                    2 -> "支付方式：苹果内购"
                    3 -> "支付方式：微信支付"
                    4 -> "支付方式：支付宝连续订阅"
                    5 -> "支付方式：苹果连续订阅"
                    6 -> "支付方式：微信连续订阅"
                    else -> "其他"
                }
            }
        }
    }

    private fun refreshUI() {
        // Assigning models hands the view model's current list to the adapter configured in
        // initOrders.
        mBinding.rvOrders.bindingAdapter.models = mViewModel.orders
    }

    private fun refresh(): Job = loadingScope.launch {
        mViewModel.requestGetOrders().run {
            // Only an exact "ok" status updates the list. Any other status shows the response
            // message as a toast and leaves the rows unchanged.
            if (status == "ok")
                refreshUI()
            else
                msg.toast()
        }
    }

}
