/*
 * Suspending pass-through that forwards the refresh and ignore flags unchanged to the service
 * model's request and returns its response without inspecting or altering it.
 */
package com.solnelor.aldania.ui.marketing.content

import com.solnelor.aldania.bean.GetServicesResponse
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.model.KnowledgeServiceModel

/**
 * 刷新服务数据
 */
internal suspend fun marketingContentIndexFragmentRefreshServices(
    refresh: Boolean,
    ignore: Boolean
): CommonResponse<GetServicesResponse> {
    return KnowledgeServiceModel.requestGetServices(refresh, ignore)
}
