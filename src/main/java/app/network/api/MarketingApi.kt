/*
 * Wraps a Retrofit-created PosterApi so callers get poster and marketing-content operations as
 * suspend functions, each run through request with a fallback value of matching type. Requests
 * build JSON bodies with kotlinx.serialization and turn them into request bodies with
 * toRequestBody. Poster and content writes share one body shape per service call and tell add,
 * update and delete apart only by the operate_type field (1, 2, 3). Reads return server data
 * mostly as is. The exceptions are the poster list, whose raw extend JSON is decoded into a
 * type-specific class, and AI-generated content, which gets a suffix added.
 */
package app.network.api

import androidx.core.net.toUri
import api.service.PosterApi
import app.network.request
import app.uri.toRequestBody
import aldania.network.response.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import marketing.extend.ExtendArticle
import marketing.extend.ExtendCard
import marketing.extend.ExtendData
import marketing.extend.MarketingContent
import marketing.extend.MarketingPoster
import marketing.extend.PersonalStoryExtend
import marketing.extend.ProductPromotionExtend
import marketing.extend.ResourceIntroductionExtend
import marketing.extend.SharePointExtend
import network.response.marketing.AddPosterResponse
import network.response.marketing.GetCutoutResponse
import network.response.marketing.MarketingContentGenerateResponse
import org.koin.mp.KoinPlatformTools
import retrofit2.Retrofit
import retrofit2.create

class MarketingApi(retrofit: Retrofit) {

    /**
     * Created once per instance from the injected Retrofit, and shared by every call below.
     */
    private val api: PosterApi = retrofit.create()

    /**
     * Unlike the other calls, this one passes Dispatchers.IO to request along with an empty-list
     * fallback.
     */
    suspend fun getMine(pageSize: Int, page: Int) = request(listOf(), Dispatchers.IO) {
        // The service gets page first and pageSize second, which is the reverse of this method's
        // parameter order, plus a constant 1.
        val res = api.getPosterRecord(page, pageSize, 1)

        ApiResult(
            res.code,
            res.message,
            res.data.map {
                // Builds one MarketingPoster per record: the cover and avatar strings become Uri
                // values, and extend is decoded according to the record's type.
                MarketingPoster(
                    id = it.id,
                    type = it.type,
                    typeId = it.typeId,
                    cover = it.cover.toUri(),
                    avatar = it.avatar.toUri(),
                    // The poster type decides how the raw extend JSON is decoded
                    extend = when (it.type) {
                        // Each branch fetches the Json instance from Koin's default context at
                        // decode time, so Koin must already be started before this list is mapped.
                        1 /* 企业名片 */ -> KoinPlatformTools.defaultContext().get().get<Json>()
                            .decodeFromJsonElement<ExtendCard>(it.extend)
                        2 /* 资源介绍 */ -> KoinPlatformTools.defaultContext().get().get<Json>()
                            .decodeFromJsonElement<ResourceIntroductionExtend>(it.extend)
                        3 /* 个人故事 */ -> KoinPlatformTools.defaultContext().get().get<Json>()
                            .decodeFromJsonElement<PersonalStoryExtend>(it.extend)
                        4 /* 分享有点 */ -> KoinPlatformTools.defaultContext().get().get<Json>()
                            .decodeFromJsonElement<SharePointExtend>(it.extend)
                        5 /* 共创文章 */ -> KoinPlatformTools.defaultContext().get().get<Json>()
                            .decodeFromJsonElement<ExtendArticle>(it.extend)
                        // After decoding, type 6 sets isNew to false, so every extend loaded from
                        // the server is marked as not new.
                        6 /* 产品推广 */ -> KoinPlatformTools.defaultContext().get().get<Json>()
                            .decodeFromJsonElement<ProductPromotionExtend>(it.extend).apply {
                                isNew = false
                            }
                        else -> ExtendData().apply {
                            json = it.extend.toString()
                        }
                    }
                )
            }
        )
    }

    suspend fun addPoster(poster: MarketingPoster) = request(AddPosterResponse()) {
        api.getPosterInfo(
            buildJsonObject {
                // Both operate_type and this body shape are shared with updatePoster. Here
                // operate_type 1 creates a poster, and no poster_id is sent.
                put("operate_type", 1)
                put("type", poster.type)
                put("typeId", poster.typeId)
                put("cover", poster.cover.toString())
                put("avatar_cover", poster.avatar.toString())
                // extend is sent as the string from its own toString, not as a nested JSON object.
                // The server therefore receives whatever that string form produces.
                put("extend", poster.extend.toString())
            }.toRequestBody()
        )
    }

    suspend fun updatePoster(poster: MarketingPoster) = request(Unit) {
        api.resubmitPosterInfo(
            buildJsonObject {
                put("operate_type", 2)
                put("type", poster.type)
                put("typeId", poster.typeId)
                put("cover", poster.cover.toString())
                put("avatar_cover", poster.avatar.toString())
                put("extend", poster.extend.toString())
                // operate_type 2 plus poster_id identifies the existing poster whose fields are
                // replaced.
                put("poster_id", poster.id)
            }.toRequestBody()
        )
    }

    suspend fun deletePoster(ids: List<Int>) = request(Unit) {
        api.submitPosterInfo(
            buildJsonObject {
                put("operate_type", 3)
                // Each id becomes a number in a JSON array. An empty list still sends operate_type
                // 3 with an empty array.
                putJsonArray("poster_ids") {
                    ids.forEach { add(JsonPrimitive(it)) }
                }
            }.toRequestBody()
        )
    }

    suspend fun getCutout(imgurls: String) = request(GetCutoutResponse()) {
        // The first argument is 2 when a URL is supplied for matting. The avatar variant below
        // passes 1 and no URL.
        api.createImageMatting(2, url = imgurls)
    }

    suspend fun getAvatarCutout() = request(GetCutoutResponse()) {
        api.createImageMatting(1)
    }

    suspend fun getContentScenes() = request(listOf()) {
        api.getSceneInfo()
    }

    suspend fun generateContentScenes(
        contentType: Int,
        commodityId: Int = 0,
        customizeRequire: String = "",
        wordNums: Int = -1,
        platform: String = ""
    ) = request(
        MarketingContentGenerateResponse()
    ) {
        // Each optional field is left out when it holds its default. For example,
        // generateContentScenes(3, wordNums = 200) sends only {"content_type":3,"word_nums":200}.
        api.createSocialContentFromAi(
            buildJsonObject {
                put("content_type", contentType)
                if (commodityId != 0) {
                    put("commodity_id", commodityId)
                }
                if (customizeRequire.isNotBlank()) {
                    put("customize_require", customizeRequire)
                }
                if (wordNums > 0) {
                    put("word_nums", wordNums)
                }
                if (platform.isNotBlank()) {
                    put("platform", platform)
                }
            }.toRequestBody()
        ).apply {
            // A fixed suffix is appended to the generated text on the returned response before
            // request hands it back.
            data.content += "(AI生成)"
        }
    }

    suspend fun addContent(extendContent: MarketingContent) = request(Unit) {
        api.updateSceneContent(
            buildJsonObject {
                // Add, update and delete content all use updateSceneContent and differ by
                // operate_type. Adding sends categoryId as type_id and suggestion as img_text.
                put("operate_type", 1)
                put("scene_id", extendContent.sceneId)
                put("type_id", extendContent.categoryId)
                put("tag_id", extendContent.tagId)
                put("text", extendContent.content)
                put("img_text", extendContent.suggestion)
            }.toRequestBody()
        )
    }

    suspend fun updateContent(extendContent: MarketingContent) = request(Unit) {
        api.updateSceneContent(
            buildJsonObject {
                // Updating sends only the content id and the new text, so scene, category, tag and
                // suggestion cannot change through this call.
                put("operate_type", 2)
                put("content_id", extendContent.id)
                put("text", extendContent.content)
            }.toRequestBody()
        )
    }

    suspend fun deleteContent(ids: MutableList<Int>) = request(Unit) {
        api.updateSceneContent(
            buildJsonObject {
                put("operate_type", 3)
                // Same array encoding as deletePoster, under the key content_ids.
                putJsonArray("content_ids") {
                    ids.forEach { add(JsonPrimitive(it)) }
                }
            }.toRequestBody()
        )
    }

    /**
     * Arguments pass straight through in scene, page, pageSize order, with an empty list as the
     * fallback.
     */
    suspend fun getContents(sceneId: Int, page: Int, pageSize: Int) = request(listOf()) {
        api.getSceneContent(sceneId, page, pageSize)
    }

}
