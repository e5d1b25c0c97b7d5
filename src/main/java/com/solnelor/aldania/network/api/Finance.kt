/*
 * Suspend wrappers around the finance endpoints of a Retrofit service, each running on the IO
 * dispatcher. Every call is wrapped in runCatching, so a thrown exception becomes a failed Result
 * rather than escaping, and that Result is handed to requestOrDefault with an empty list or empty
 * string as default data.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.bean.GetOrderResponse
import com.solnelor.aldania.bean.PurchasableOptionResponse
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.NetworkManager
import com.solnelor.aldania.network.service.FinanceRetrofitService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class Finance {
    /**
     * Built on first access from the shared Retrofit instance, so NetworkManager.retrofit must be
     * ready before any method here runs.
     */
    private val service: FinanceRetrofitService by lazy { NetworkManager.retrofit.create(
        FinanceRetrofitService::class.java) }

    suspend fun getPurchasableOptions(): CommonResponse<List<PurchasableOptionResponse>> = withContext(Dispatchers.IO) {
        return@withContext requestOrDefault(
            request = runCatching {
                service.getPurchasableOptions()
            },
            defaultData = listOf()
        )
    }

    suspend fun getOrderId(subscriptionId: Int): CommonResponse<String> = withContext(Dispatchers.IO) {
        return@withContext requestOrDefault(
            request = runCatching {
                val jsonObject = JSONObject()
                // For subscriptionId 3 the body serializes to {"service_type_id":3} and is sent
                // with NetworkManager's default media type.
                jsonObject.put("service_type_id", subscriptionId)
                val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
                service.getOrderId(requestBody)
            },
            defaultData = ""
        )
    }

    suspend fun getOrders(page: Int, size: Int): CommonResponse<List<GetOrderResponse>> = withContext(Dispatchers.IO) {
        return@withContext requestOrDefault(
            request = runCatching {
                // page and size go to the service unchanged, with no range check here.
                service.getOrders(page, size)
            },
            defaultData = listOf()
        )
    }
}
