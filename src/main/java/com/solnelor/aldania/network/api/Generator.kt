/*
 * Wraps one content-generation endpoint of GeneratorRetrofitService behind one suspend method per
 * kind of generated content. Each method builds a JSON body whose content_type integer, plus any
 * text or number arguments, selects the request kind. It posts that body through the shared,
 * lazily created Retrofit service and decodes the reply's untyped data field with Gson into a
 * response class for that kind. Status and message are copied from the reply into a new
 * CommonResponse around the decoded payload. Each body runs inside runCatching, so a network, cast
 * or parsing exception becomes a failed Result, which is passed to requestOrDefault with a freshly
 * built default payload of the expected type.
 */
package com.solnelor.aldania.network.api

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.NetworkManager
import com.solnelor.aldania.network.service.GeneratorRetrofitService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
class Generator {

    /**
     * Resolved on first access and then reused by every method of this instance; the lazy
     * delegate's default mode synchronizes that first creation across threads.
     */
    private val service: GeneratorRetrofitService by lazy {
        NetworkManager.retrofit.create(GeneratorRetrofitService::class.java)
    }

    /**
     * Sends content_type 1 with no other fields and decodes data as
     * GenerateBusinessCardContentResponse. If any step throws, runCatching captures the exception
     * instead of letting it reach the caller, and the empty response object is the fallback handed
     * to requestOrDefault.
     */
    suspend fun generateSlogan() = runCatching {
        val jsonObject = JSONObject()
        jsonObject.put("content_type", 1)
        // The JSON text becomes the request body under NetworkManager's default media type; every
        // method here encodes its body the same way.
        val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
        val response = service.generateContent(requestBody)
        // Gson maps the data element onto the response class by field name, and keys in data that
        // the class does not declare are ignored.
        val data = Gson().fromJson(
            response.data,
            GenerateBusinessCardContentResponse::class.java
        ) as GenerateBusinessCardContentResponse
        // The reply's status and msg are carried over as received. This method does not inspect
        // status itself, so a non-success status still yields a successful Result as long as
        // nothing threw.
        return@runCatching CommonResponse(
            response.status,
            response.msg,
            data
        )
    }.requestOrDefault(GenerateBusinessCardContentResponse())

    /**
     * Same flow as generateSlogan, with content_type 2 and
     * GenerateBusinessIntroductionContentResponse as both the decode target and the fallback.
     */
    suspend fun generateBusinessIntroductionContent() = runCatching {
        val jsonObject = JSONObject()
        jsonObject.put("content_type", 2)
        val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
        val response = service.generateContent(requestBody)
        val data = Gson().fromJson(
            response.data,
            GenerateBusinessIntroductionContentResponse::class.java
        ) as GenerateBusinessIntroductionContentResponse
        return@runCatching CommonResponse(
            response.status,
            response.msg,
            data
        )
    }.requestOrDefault(GenerateBusinessIntroductionContentResponse())

    /**
     *  个人风采
     */
    suspend fun generatePersonalStoryTitles() = runCatching {
        val jsonObject = JSONObject()
        // content_type 18 is sent with no extra fields, and the whole data element is decoded as
        // GeneratePersonalStoryTitlesResponse.
        jsonObject.put("content_type", 18)
        val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
        val response = service.generateContent(requestBody)
        val data = Gson().fromJson(
            response.data,
            GeneratePersonalStoryTitlesResponse::class.java
        ) as GeneratePersonalStoryTitlesResponse
        return@runCatching CommonResponse(
            response.status,
            response.msg,
            data
        )
    }.requestOrDefault(GeneratePersonalStoryTitlesResponse())

    /**
     *  生成价值观标题
     */
    suspend fun generatePointTitle01() = runCatching {
        // generatePointTitle01, 02 and 03 differ only in sending content_type 3, 4 and 5. All
        // three read the titles array out of data instead of decoding data as a whole.
        val jsonObject = JSONObject()
        jsonObject.put("content_type", 3)
        val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
        val response = service.generateContent(requestBody)
        // A TypeToken is needed because a plain Class cannot carry a List's element type at
        // runtime; with it Gson builds Title objects rather than generic maps. The cast of data to
        // JsonObject throws when data is not a JSON object, and runCatching turns that into a
        // failed Result.
        val data = Gson().fromJson<List<GeneratePointTitleResponse.Title>>(
            (response.data as JsonObject).getAsJsonArray("titles"),
            object : TypeToken<List<GeneratePointTitleResponse.Title>>() {}.type
        )
        // A fresh GeneratePointTitleResponse receives the decoded list, so any other fields it
        // declares stay at their initial values.
        return@runCatching CommonResponse(response.status, response.msg, GeneratePointTitleResponse().apply {
            titles = data
        })
    }.requestOrDefault(GeneratePointTitleResponse())

    /**
     *  生成使命标题
     */
    suspend fun generatePointTitle02() = runCatching {
        val jsonObject = JSONObject()
        // Identical to generatePointTitle01 apart from content_type 4.
        jsonObject.put("content_type", 4)
        val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
        val response = service.generateContent(requestBody)
        val data = Gson().fromJson<List<GeneratePointTitleResponse.Title>>(
            (response.data as JsonObject).getAsJsonArray("titles"),
            object : TypeToken<List<GeneratePointTitleResponse.Title>>() {}.type
        )
        return@runCatching CommonResponse(response.status, response.msg, GeneratePointTitleResponse().apply {
            titles = data
        })
    }.requestOrDefault(GeneratePointTitleResponse())

    /**
     *  生成愿景标题
     */
    suspend fun generatePointTitle03() = runCatching {
        val jsonObject = JSONObject()
        // Identical to generatePointTitle01 apart from content_type 5.
        jsonObject.put("content_type", 5)
        val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
        val response = service.generateContent(requestBody)
        val data = Gson().fromJson<List<GeneratePointTitleResponse.Title>>(
            (response.data as JsonObject).getAsJsonArray("titles"),
            object : TypeToken<List<GeneratePointTitleResponse.Title>>() {}.type
        )
        return@runCatching CommonResponse(response.status, response.msg, GeneratePointTitleResponse().apply {
            titles = data
        })
    }.requestOrDefault(GeneratePointTitleResponse())

    /**
     *  生成创意标题
     */
    suspend fun generatePointTitleCustom(require: String) = runCatching {
        val jsonObject = JSONObject()
        // content_type 6 is the only titles request that also sends caller text, under
        // require_text; an empty string is sent as is.
        jsonObject.put("content_type", 6)
        jsonObject.put("require_text", require)
        val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
        // Builds the same CommonResponse as the other title methods, but inline through nested let
        // calls: the outer it is the reply and the inner it is the decoded Title list.
        return@runCatching service.generateContent(requestBody).let {
            CommonResponse(
                status = it.status,
                msg = it.msg,
                Gson().fromJson<List<GeneratePointTitleResponse.Title>>(
                    (it.data as JsonObject).getAsJsonArray("titles"),
                    object : TypeToken<List<GeneratePointTitleResponse.Title>>() {}.type
                ).let {
                    GeneratePointTitleResponse().apply {
                        titles = it
                    }
                }
            )
        }
    }.requestOrDefault(GeneratePointTitleResponse())

    /**
     *  生成点子内容
     */
    suspend fun generatePointContent(title: String, require: String) = runCatching {
        val jsonObject = JSONObject()
        // content_type 7 sends both the title and the requirement text under separate keys, and
        // JSONObject.put stores the strings exactly as given.
        jsonObject.put("content_type", 7)
        jsonObject.put("title_text", title)
        jsonObject.put("poster_require_text", require)
        val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
        val response = service.generateContent(requestBody)
        // Unlike the title methods, the whole data element is decoded here, so
        // GeneratePointContentResponse must declare the reply's keys as its own fields.
        val data = Gson().fromJson(response.data, GeneratePointContentResponse::class.java) as GeneratePointContentResponse
        return@runCatching CommonResponse(response.status, response.msg, data)
    }.requestOrDefault(GeneratePointContentResponse())

    /**
     *  活动策划 生成活动宣传海报AI文案
     */
    suspend fun generateEventPromotionPoster(require: String) = withContext(Dispatchers.IO) {
        // Unlike the other methods, the request, the decoding and the requestOrDefault call all
        // run on Dispatchers.IO. withContext then hands requestOrDefault's result back to the
        // caller's context.
        runCatching {
            val jsonObject = JSONObject()
            // content_type 8 carries the caller's text under activity_require_text, a key no other
            // method writes.
            jsonObject.put("content_type", 8)
            jsonObject.put("activity_require_text", require)
            val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
            val response = service.generateContent(requestBody)
            val data = Gson().fromJson(
                response.data,
                GenerateEventPromotionPosterResponse::class.java
            ) as GenerateEventPromotionPosterResponse
            return@runCatching CommonResponse(response.status, response.msg, data)
        }.requestOrDefault(GenerateEventPromotionPosterResponse())
    }

    /**
     *  活动策划 生成产品宣传海报AI文案
     */
    suspend fun generateProductPromotionPoster(id: Int, require: String) = runCatching {
        val jsonObject = JSONObject()
        // content_type 9 identifies the commodity by id next to the requirement text, and id is
        // written as a JSON number.
        jsonObject.put("content_type", 9)
        jsonObject.put("commodity_id", id)
        jsonObject.put("propaganda_require_text", require)
        val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
        val response = service.generateContent(requestBody)
        val data = Gson().fromJson(
            response.data,
            GenerateProductPromotionPosterResponse::class.java
        ) as GenerateProductPromotionPosterResponse
        return@runCatching CommonResponse(response.status, response.msg, data)
    }.requestOrDefault(GenerateProductPromotionPosterResponse())

    /**
     *  活动策划 生成产品宣传AI文案
     */
    suspend fun generateProductPromotionText(id: Int, require: String, count: Int, style: Int) = runCatching {
        val jsonObject = JSONObject()
        // content_type 10 adds words_num and style_type to the product request. Both go out as
        // plain numbers with no range check in this method.
        jsonObject.put("content_type", 10)
        jsonObject.put("commodity_id", id)
        jsonObject.put("propaganda_require_text", require)
        jsonObject.put("words_num", count)
        jsonObject.put("style_type", style)
        val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
        val response = service.generateContent(requestBody)
        val data = Gson().fromJson(
            response.data,
            GenerateProductPromotionTextResponse::class.java
        ) as GenerateProductPromotionTextResponse
        return@runCatching CommonResponse(response.status, response.msg, data)
    }.requestOrDefault(GenerateProductPromotionTextResponse())

    /**
     *  价值观 生成知识点文案
     */
    suspend fun generateKnowledgePointText(title: String, require: String, count: Int, style: Int) = runCatching {
        val jsonObject = JSONObject()
        // content_type 11 combines the title and poster_require_text fields of
        // generatePointContent with the same words_num and style_type pair as
        // generateProductPromotionText.
        jsonObject.put("content_type", 11)
        jsonObject.put("title_text", title)
        jsonObject.put("poster_require_text", require)
        jsonObject.put("words_num", count)
        jsonObject.put("style_type", style)
        val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
        val response = service.generateContent(requestBody)
        val data = Gson().fromJson(
            response.data,
            GenerateKnowledgePointTextResponse::class.java
        ) as GenerateKnowledgePointTextResponse
        return@runCatching CommonResponse(response.status, response.msg, data)
    }.requestOrDefault(GenerateKnowledgePointTextResponse())

    /**
     *  智能客服 根据数字人信息生成知识点
     *  @param information 数字人信息
     */
    suspend fun generateKnowledgePersonalInfo(information: String) = runCatching {
        val jsonObject = JSONObject()
        // content_types 12 through 16 share this shape: the caller's text goes under the key text
        // and the reply is decoded into the shared GenerateKnowledgeResponse. Callers therefore
        // cannot tell these kinds apart from the payload type alone.
        jsonObject.put("content_type", 12)
        jsonObject.put("text", information)
        val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
        val response = service.generateContent(requestBody)
        val data =
            Gson().fromJson(response.data, GenerateKnowledgeResponse::class.java) as GenerateKnowledgeResponse
        return@runCatching CommonResponse(response.status, response.msg, data)
    }.requestOrDefault(GenerateKnowledgeResponse())

    /**
     *  智能客服 根据产品概述生成知识点
     *  @param information 产品概述
     */
    suspend fun generateKnowledgeProductOverview(information: String) = runCatching {
        val jsonObject = JSONObject()
        // Same as generateKnowledgePersonalInfo except for content_type 13.
        jsonObject.put("content_type", 13)
        jsonObject.put("text", information)
        val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
        val response = service.generateContent(requestBody)
        val data =
            Gson().fromJson(response.data, GenerateKnowledgeResponse::class.java) as GenerateKnowledgeResponse
        return@runCatching CommonResponse(response.status, response.msg, data)
    }.requestOrDefault(GenerateKnowledgeResponse())

    /**
     *  智能客服 根据人群画像生成知识点
     *  @param information 人群画像
     */
    suspend fun generateKnowledgePeoplePortrait(information: String) = runCatching {
        val jsonObject = JSONObject()
        // Same as generateKnowledgePersonalInfo except for content_type 14.
        jsonObject.put("content_type", 14)
        jsonObject.put("text", information)
        val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
        val response = service.generateContent(requestBody)
        val data =
            Gson().fromJson(response.data, GenerateKnowledgeResponse::class.java) as GenerateKnowledgeResponse
        return@runCatching CommonResponse(response.status, response.msg, data)
    }.requestOrDefault(GenerateKnowledgeResponse())

    /**
     *  智能客服 根据如何购买信息生成知识点
     *  @param information 如何购买信息
     */
    suspend fun generateKnowledgePurchaseMethod(information: String) = runCatching {
        val jsonObject = JSONObject()
        // Same as generateKnowledgePersonalInfo except for content_type 15.
        jsonObject.put("content_type", 15)
        jsonObject.put("text", information)
        val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
        val response = service.generateContent(requestBody)
        val data =
            Gson().fromJson(response.data, GenerateKnowledgeResponse::class.java) as GenerateKnowledgeResponse
        return@runCatching CommonResponse(response.status, response.msg, data)
    }.requestOrDefault(GenerateKnowledgeResponse())

    /**
     *  智能客服 根据售后服务信息生成知识点
     *  @param information 售后服务信息
     */
    suspend fun generateKnowledgeSaleService(information: String) = runCatching {
        val jsonObject = JSONObject()
        // Same as generateKnowledgePersonalInfo except for content_type 16.
        jsonObject.put("content_type", 16)
        jsonObject.put("text", information)
        val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
        val response = service.generateContent(requestBody)
        val data =
            Gson().fromJson(response.data, GenerateKnowledgeResponse::class.java) as GenerateKnowledgeResponse
        return@runCatching CommonResponse(response.status, response.msg, data)
    }.requestOrDefault(GenerateKnowledgeResponse())

    /**
     *  智能客服 根据数字人信息（产品概述除外）生成知识点
     */
    suspend fun generateKnowledgeServiceInformationSummary() = runCatching {
        val jsonObject = JSONObject()
        // content_type 17 takes no caller text and sends only the type, yet the reply is decoded
        // into the same GenerateKnowledgeResponse as types 12 to 16.
        jsonObject.put("content_type", 17)
        val requestBody = jsonObject.toString().toRequestBody(NetworkManager.defaultMediaType)
        val response = service.generateContent(requestBody)
        val data =
            Gson().fromJson(response.data, GenerateKnowledgeResponse::class.java) as GenerateKnowledgeResponse
        return@runCatching CommonResponse(response.status, response.msg, data)
    }.requestOrDefault(GenerateKnowledgeResponse())

    /**
     * Posts through the same endpoint but keeps only status and msg from the reply, using Unit
     * both as the payload and as the fallback given to requestOrDefault.
     */
    private suspend fun generateContent(
        contentType: Int,
        requireText: String = "",
        titleText: String = "",
        posterRequireText: String = "",
        wordNum: Int = Int.MAX_VALUE,
        styleType: Int = -1,
        activityRequireText: String = "",
        commodityId: Int = -1,
        propagandaRequireText: String = ""
    ) = runCatching {
        // JsonObject here is Gson's type, not org.json's, and a new instance has no members, so
        // the body is the text of an empty JSON object.
        val requestBody = JsonObject().toString().toRequestBody(NetworkManager.defaultMediaType)
        // The reply's data is never read; let turns the service result straight into a
        // CommonResponse carrying Unit.
        return@runCatching service.generateContent(requestBody).let {
            CommonResponse(it.status, it.msg, Unit)
        }
    }.requestOrDefault(Unit)

    /**
     * Holds one property per request key written by the public methods. Each SerializedName maps a
     * camelCase property to the snake_case key a Gson serializer would write.
     */
    private class GenerateContentRequest {
        @SerializedName(value = "content_type")
        var contentType = -1
        @SerializedName(value = "require_text")
        var requireText = ""
        @SerializedName(value = "title_text")
        var titleText = ""
        @SerializedName(value = "poster_require_text")
        var posterRequireText = ""
        @SerializedName(value = "activity_require_text")
        var activityRequireText = ""
        @SerializedName(value = "commodity_id")
        var commodityId = -1
        @SerializedName(value = "propaganda_require_text")
        var propagandaRequireText = ""
        @SerializedName(value = "words_num")
        var wordNum = Int.MAX_VALUE
        @SerializedName(value = "style_type")
        var styleType = -1
    }

}
