/*
 * Suspending pass-through that hands the refresh and ignore flags unchanged to the product model's
 * request and returns that response as is, without inspecting it.
 */
package com.solnelor.aldania.ui.marketing.content

import com.solnelor.aldania.bean.KnowledgeProduct
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.model.KnowledgeProductModel

/**
 * 刷新产品数据
 */
internal suspend fun marketingContentIndexFragmentRefreshProducts(
    refresh: Boolean,
    ignore: Boolean
): CommonResponse<List<KnowledgeProduct>> {
    return KnowledgeProductModel.requestGetProducts(refresh, ignore)
}
