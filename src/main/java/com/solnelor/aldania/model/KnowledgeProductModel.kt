/*
 * Keeps the knowledge product list in a process-wide singleton. The list starts as one built-in
 * sample product whose picture points at an app drawable. requestGetProducts returns that sample
 * to users whose vip status is -1, returns the cached list once it is loaded, or otherwise fetches
 * from API.knowledge and stores the result. signOut restores the sample and clears the loaded
 * flag, so the next request fetches again.
 */
package com.solnelor.aldania.model

import android.content.ContentResolver
import com.solnelor.aldania.R
import com.solnelor.aldania.bean.KnowledgeProduct
import com.solnelor.aldania.common.app
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API

object KnowledgeProductModel {

    /**
     * Set only when a fetched result is stored. While it is true, requests without refresh return
     * products and skip the network.
     */
    var init = false
        private set

    var products = createDefault()
        private set

    fun signOut() {
        init = false
        products = createDefault()
    }

    suspend fun requestGetProducts(
        refresh: Boolean = false,
        ignore: Boolean = false,
    ): CommonResponse<List<KnowledgeProduct>> {
        // Users with vip status -1 never reach the network. They receive whatever products holds,
        // which after signOut is the sample.
        if (AccountModel.user.vip.status == -1) {
            return CommonResponse("ok", "您可以查看产品样例", products)
        } else {
            if (init && !refresh) return CommonResponse("ok", "", products)
            val result = API.knowledge.getProducts()
            // With ignore false, the response data is stored and init is set even when the status
            // is not ok. With ignore true, a failed response leaves the previous list and init
            // unchanged.
            if (result.status == "ok" || !ignore) {
                init = true
                products = result.data
            }
            return result
        }
    }

    private fun getDefaultResource(): String {
        val id = R.drawable.png_common_solnelor_icon_square
        val resources = app.resources
        return (ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + resources.getResourcePackageName(id) + '/'
                + resources.getResourceTypeName(id) + '/'
                + resources.getResourceEntryName(id))
    }

    private fun createDefault(): List<KnowledgeProduct> {
        val product = KnowledgeProduct().apply {
            name = "喵呜 AI"
            price = 299F
            pictures = listOf(getDefaultResource())
            introduction =
                "喵呜AI，帮助每一个生意人打造自己的AI销售员。是国内第一个针对营销场景的销售智能体。每一个生意人都可以用AI销售员帮助自己挣钱。让生产内容获客引流、提供咨询服务、商品交易、售后服务和持续运营的边际成本为零。拥有1个AI销售员就相当于拥有了一个营销团队。\n" +
                        "产品优势及用户价值\n" +
                        "1. 智能文案生成：AI销售员可以自动生成高效、吸引人的营销文案和海报，帮助用户轻松设计出高质量的市场宣传材料，让销售变得更加简单、有效。\n" +
                        "2. 客户互动：无论是面对现有客户还是潜在客户，AI销售员可以回答各种问题，提供24小时在线的支持与服务。这不仅提升了客户满意度，还提高了响应速度和服务质量。\n" +
                        "3. 商城交易：AI销售员能够直接在商城中执行交易操作，实现从营销到销售的一体化服务。用户无需经过繁杂的中间环节，即可快速完成交易，大大简化购物流程，提高交易成功率。\n" +
                        "4. 持续运营与转化：AI销售员具备持续运营的能力，通过不间断的运营和营销活动，实现用户的持续转化，创造更多的商业机会和价值。\n" +
                        "适用用户：\n" +
                        "- 中小企业主：希望降低营销和销售成本，提高效率\n" +
                        "- 自由职业者：需要高效管理客户互动和销售\n" +
                        "- 初创企业：资源有限但希望快速成长\n"
            description =
                "喵呜 AI，帮助每一个生意人打造自己的AI销售员。新用户激活后赠送一个月会员，所有功能免费无限次使用。快来试试吧！"
        }
        return listOf(product)
    }

}
