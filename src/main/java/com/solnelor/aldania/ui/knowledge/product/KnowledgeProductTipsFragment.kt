/*
 * Builds the mall sign-up tips as one styled span sequence and shows it in tvTips, where tapping
 * the embedded shop link copies it to the clipboard and shows a toast. onClickBack pops the
 * navigation back stack.
 */
package com.solnelor.aldania.ui.knowledge.product

import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.common.utils.ClipboardUtil
import com.solnelor.aldania.common.utils.SpanBuilder
import com.solnelor.aldania.databinding.FragmentKnowledgeProductTipsBinding

class KnowledgeProductTipsFragment : BaseFragment<FragmentKnowledgeProductTipsBinding>(R.layout.fragment_knowledge_product_tips) {
    fun onClickBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun initViewDataBinding() {
        // Passes this fragment to the data-binding layout through setV, so layout expressions can
        // call its public methods such as onClickBack.
        mBinding.setV(this)
        val value = SpanBuilder()
                .item("为方便用户下单，现已上线商城。您可以通过电脑浏览器访问（")
                .item("https://www.shop.example") {
                    // Tapping the link copies it to the clipboard
                    click = (object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            ClipboardUtil.copyTo("https://www.shop.example")
                            "已复制到剪贴板".toast()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // super sets the theme link color and underline first, so the two
                            // lines below must run after it to override them.
                            super.updateDrawState(ds)
                            ds.color = Color.parseColor("#1EDF41")
                            ds.isUnderlineText = true
                        }
                    })
                }
                .item("），点击“我的商城”免费申请入驻商城并上传相关资料。入驻后成功即可通过商城系统管理您的商品。\n" +
                        "\n" +
                        "商城入驻需要准备以下材料：\n" +
                        "1、营业执照电子版/拍照；\n" +
                        "2、法人身份证正反面照片；\n" +
                        "3、店铺结算账户信息。\n" +
                        "\n" +
                        "申请提交完成后，我们将在1个工作日内完成相关的审核工作。")
                .build()
        mBinding.tvTips.text = value
        // Without LinkMovementMethod the TextView never routes taps to the ClickableSpan, so
        // onClick would never run.
        mBinding.tvTips.movementMethod = LinkMovementMethod.getInstance()
    }
}
