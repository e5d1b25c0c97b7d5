/*
 * Wraps the knowledge-base endpoints of KnowledgeRetrofitService as suspend calls, and each call
 * returns a CommonResponse. Each method builds its request, either as a JSON body with
 * NetworkManager.defaultMediaType or from ids read from CacheUtil. It then runs the service call
 * inside runCatching and passes the Result, with a typed default, to requestOrDefault. getServices
 * and getQuestions reshape the raw response into their own bean before wrapping it again.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.bean.GetQuestionsResponse
import com.solnelor.aldania.bean.GetServicesResponse
import com.solnelor.aldania.bean.KnowledgeProduct
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.NetworkManager
import com.solnelor.aldania.network.service.KnowledgeRetrofitService
import com.solnelor.aldania.uitls.CacheUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class Knowledge {
    /**
     * The Retrofit proxy is created on first access rather than when Knowledge is constructed.
     */
    private val service by lazy {
        NetworkManager.retrofit.create(KnowledgeRetrofitService::class.java)
    }

    /**
     * 获取产品知识库服务分类
     */
    suspend fun getServices() = withContext(Dispatchers.IO) {
        runCatching {
            val response = service.getServices()
            // Only the first element of data is used, and an empty list goes straight to the
            // empty-result branch below.
            val list = response.data.takeIf { it.isNotEmpty() }
                ?.first()?.let { data ->
                    GetServicesResponse().apply {
                        summary = data.summary
                        // Each section object from the response is tagged in place with a fixed
                        // type, from 1 for personalInfo to 6 for otherInfo, and the list keeps
                        // that order.
                        services = listOf(data.personalInfo.apply { type = 1 },
                            data.productOverview.apply { type = 2 },
                            data.peoplePortrait.apply { type = 3 },
                            data.purchaseMethod.apply { type = 4 },
                            data.saleService.apply { type = 5 },
                            data.otherInfo.apply { type = 6 })
                    }
                }
                // 无数据时直接返回空结果
                ?: return@withContext CommonResponse(response.status, response.msg, GetServicesResponse())
            CommonResponse(response.status, response.msg, list)
        }.requestOrDefault(GetServicesResponse())
    }

    /**
     * 更新产品知识库信息
     */
    suspend fun updateService(type: Int, text: String) = withContext(Dispatchers.IO) {
        runCatching {
            val json = JSONObject()
                .put("update_type", type)
                .put("text", text)
                .put("text_score", 0)
            val body = json.toString().toRequestBody(NetworkManager.defaultMediaType)
            service.updateService(body)
        }.requestOrDefault(Unit)
    }

    /**
     * 更新或新增商品
     *
     * @param type    1新增 2更新
     * @param product 更新或新增的商品
     */
    suspend fun upsertProduct(type: Int, product: KnowledgeProduct): CommonResponse<Unit> {
        return runCatching {
            val projectId = CacheUtil.projectId
            // runCatching is inline, so this return exits upsertProduct itself before any request
            // is made; for example, a cached projectId of 0 yields status "error" and msg "invalid
            // projectId".
            if (projectId < 1) return CommonResponse("error", "invalid projectId", Unit)
            // 图片和视频
            val pictures = JSONArray().apply { product.pictures.forEach { this.put(it) } }
            val videos = JSONArray().apply { product.videos.forEach { this.put(it) } }
            // 创建JSON
            val json = JSONObject().apply {
                this.put("request_type", type)
                this.put("project_id", projectId)
                this.put("name", product.name)
                this.put("price", product.price)
                this.put("url", product.url)
                this.put("description", product.introduction)
                this.put("text", product.description)
                this.put("cover", product.cover)
                this.put("cover_urls", pictures)
                this.put("video_urls", videos)
                // 更新商品
                if (type == 2) {
                    // Only type 2 adds commodity_id, and any other type, such as 1, sends the body
                    // without it.
                    this.put("commodity_id", product.id)
                }
            }
            val body = json.toString().toRequestBody(NetworkManager.defaultMediaType)
            service.upsertProduct(body)
        }.requestOrDefault(Unit)
    }

    /**
     * 删除商品
     */
    suspend fun deleteProduct(productId: Int) = runCatching {
        // This call is not wrapped in withContext(Dispatchers.IO), so it runs on the caller's
        // dispatcher.
        service.deleteProduct(productId)
    }.requestOrDefault(Unit)

    /**
     * 获取商品列表
     */
    suspend fun getProducts(): CommonResponse<List<KnowledgeProduct>> {
        return runCatching {
            val projectId = CacheUtil.projectId
            // Both checks return from getProducts directly with an empty list and send no request.
            // The projectId check runs first, so an invalid project is reported even when the
            // phone is also blank.
            if (projectId < 1) return CommonResponse("error", "invalid projectId", listOf())
            val mobile = CacheUtil.phone
            if (mobile.isBlank()) return CommonResponse("error", "invalid account", listOf())
            // The cached phone and project id are the two arguments of the service's getProducts.
            service.getProducts(mobile, projectId)
        }.requestOrDefault(listOf())
    }

    /**
     * 获取问题列表
     */
    suspend fun getQuestions(): CommonResponse<GetQuestionsResponse> {
        return runCatching {
            // Any exception thrown while reading or reshaping the response is caught by
            // runCatching and passed to requestOrDefault.
            service.getQuestions().let { response ->
                val questionsResponse = GetQuestionsResponse().apply {
                    with(response.data) {
                        // Five question lists are gathered in the same order as the first five
                        // sections of getServices, and no list corresponds to otherInfo.
                        questions = listOf(personalInfoQuestions,
                            productOverviewQuestions,
                            peoplePortraitQuestions,
                            purchaseMethodQuestions,
                            saleServiceQuestions)
                    }
                }
                CommonResponse(response.status, response.msg, questionsResponse)
            }
        }.requestOrDefault(GetQuestionsResponse())
    }
}
