/*
 * Drives a subscription purchase screen. It loads purchasable options from the finance API and
 * keeps the selected option and payment channel as plain mutable fields. The only payment channel
 * is built locally, with a protocol sentence whose agreement phrase is coloured and can be
 * clickable. pay() asks the server for an order id for the selected option, hands it to Alipay's
 * PayTask on the IO dispatcher, then toasts the outcome on the main thread.
 * requestGetSubscriptionTypes must run before pay, because pay returns silently while the option
 * list is empty.
 */
package com.solnelor.aldania.ui.mine

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModel

import com.alipay.sdk.app.PayTask
import com.solnelor.aldania.R
import com.solnelor.aldania.bean.AlipayResult
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.network.API
import com.solnelor.aldania.ui.MainActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VipViewModel : ViewModel() {
    /**
     * Replaced as a whole by requestGetSubscriptionTypes; pay reads the entry at
     * selectedOptionIndex.
     */
    var subscribeOptionItems = emptyList<SubscribeOptionItem>()
    var selectedOptionIndex = 0

    var subscribeChannelItems = emptyList<SubscribeChannelItem>()
    var selectedChannelIndex = 0

    var agree = false

    suspend fun requestGetSubscriptionTypes() {
        val response = API.finance.getPurchasableOptions()

        // Falls back to an empty list when the request fails or yields no subscription options
        var result = emptyList<SubscribeOptionItem>()
        if (response.status == "ok") {
            // Keeps only entries with serviceType 1, cheapest first, so resetting the index to 0
            // selects the lowest price; for example, prices 30, 12, 25 become 12, 25, 30.
            response.data?.let { data ->
                val optionItems = data.filter { it.serviceType == 1 }
                    .sortedBy { it.price }
                    .map { SubscribeOptionItem(it, it.title, it.price, it.original) }

                // If no entry survives the filter, the index is left unchanged but the list
                // becomes empty, so pay then does nothing.
                if (optionItems.isNotEmpty()) {
                    selectedOptionIndex = 0
                    result = optionItems
                }
            }
        }
        subscribeOptionItems = result
    }

    fun createClickable(source: CharSequence, target: CharSequence, block: ((View) -> Unit)? = null): CharSequence {
        // Only the first occurrence of target is marked.
        val start = source.indexOf(target.toString())
        val end = start + target.length
        return createClickable(source, start, end, block)
    }


    /**
     * Spans cover the range from start up to but not including end; the colour span is always
     * added, the click span only when block is given.
     */
    fun createClickable(source: CharSequence, start: Int, end: Int, block: ((View) -> Unit)? = null): CharSequence {

        return SpannableStringBuilder(source).also {

            block?.let { block ->
                it.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        block(widget)
                    }
                }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            it.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Makes no network call; builds the single Alipay channel locally and selects it.
     */
    fun requestGetPaymentChannels() {
        val protocol = createClickable("已阅读并同意《付款授权服务协议》，开通后到期前24小时将自动发起续费，可随时取消自动续费", "《付款授权服务协议》")

        subscribeChannelItems = listOf(SubscribeChannelItem("支付宝", protocol, R.drawable.svg_common_alipay))
        selectedChannelIndex = 0
    }

    suspend fun pay() {
        val count = subscribeOptionItems.size
        val selectedIndex = selectedOptionIndex
        // Guards against an empty or not-yet-loaded list; returns with no toast.
        if (selectedIndex < 0 || selectedIndex >= count)
            return

        val item = subscribeOptionItems[selectedIndex]
        val response = API.finance.getOrderId(item.data.id)
        // Stays false when the status isn't ok, data is null or the order id is empty; the
        // server's msg is then toasted on the main thread.
        var handled = false
        if (response.status == "ok") {
            response.data?.let { orderId ->
                if (orderId.isNotEmpty()) {
                    payWithAlipay(orderId)
                    handled = true
                }
            }
        }

        if (!handled) {
            withContext(Dispatchers.Main) {
                response.msg.toast()
            }
        }
    }

    private suspend fun payWithAlipay(orderId: String) {
        // payV2 blocks until the Alipay flow returns, so it runs off the main thread, with
        // MainActivity.instance as the hosting activity.
        withContext(Dispatchers.IO) {
            val alipay = PayTask(MainActivity.instance)

            val alipayPayResult = alipay.payV2(orderId, true)
            Log.d("msp", alipayPayResult.toString())
            val alipayResult = AlipayResult(alipayPayResult)
            // Toasts are shown from the main thread.
            withContext(Dispatchers.Main) {
                val resultStatus = alipayResult.resultStatus
                // Maps the SDK's resultStatus code to a message; any code not listed gets the
                // generic failure text.
                val tip = when (resultStatus) {
                    "9000" -> "支付成功"
                    "8000", "6004" -> "正在处理中，请稍后查询结果"
                    "4000", "其它" -> "支付失败"
                    "6001" -> "已取消支付"
                    "5000" -> "重复请求，请稍后再试"
                    "6002" -> "网络连接错误，请稍后再试"
                    null -> "支付失败，未知错误"
                    else -> "支付失败，未知错误"
                }
                tip.toast()
            }
        }
    }
}
