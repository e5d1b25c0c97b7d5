/*
 * Wraps the marketing endpoints of a lazily created Retrofit service for cards, posters, content
 * schedules, scenes, contents and a few shared utilities. Card and poster templates are built
 * locally from bundled preview drawables. Saved cards and posters are fetched from the server and
 * mapped into MarketingCard and MarketingPoster, with their extend payload parsed by Gson into a
 * typed class. Writes are JSON bodies whose operate_type picks the action: 1 adds, 2 updates and 3
 * deletes. Each call runs inside runCatching and hands the Result to requestOrDefault with a
 * fallback of the expected shape: an empty list, Unit or an empty response object.
 */
package com.solnelor.aldania.network.api

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solnelor.aldania.R
import com.solnelor.aldania.bean.GetCutoutResponse
import com.solnelor.aldania.bean.GetShareLinkResponse
import com.solnelor.aldania.bean.GetSunCodeResponse
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.common.utils.ResourceUtil
import com.solnelor.aldania.network.NetworkManager
import com.solnelor.aldania.network.response.AddCardResponse
import com.solnelor.aldania.network.response.AddPosterResponse
import com.solnelor.aldania.network.response.GenerateMarketingContentScheduleResponse
import com.solnelor.aldania.network.response.marketing.BusinessIntroductionExtend
import com.solnelor.aldania.network.response.marketing.CardExtend
import com.solnelor.aldania.network.response.marketing.EventPromotionExtend
import com.solnelor.aldania.network.response.marketing.JsonExtend
import com.solnelor.aldania.network.response.marketing.MarketingCard
import com.solnelor.aldania.network.response.marketing.MarketingContent
import com.solnelor.aldania.network.response.marketing.MarketingPoster
import com.solnelor.aldania.network.response.marketing.PersonalStoryExtend
import com.solnelor.aldania.network.response.marketing.ProductPromotionExtend
import com.solnelor.aldania.network.response.marketing.ResourceIntroductionExtend
import com.solnelor.aldania.network.response.marketing.SharePointExtend
import com.solnelor.aldania.network.service.MarketingRetrofitService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Api with marketing cards, marketing posters and marketing contents
 */
class Marketing {

    /**
     * Created on first use rather than at construction, so NetworkManager.retrofit has to be ready
     * only by the first request; the one instance is then shared by every method here.
     */
    private val service by lazy { NetworkManager.retrofit.create(MarketingRetrofitService::class.java) }

    /* ==[Marketing card]== */

    suspend fun getCardTemplates() = withContext(Dispatchers.Default) {
        // Any exception while building the list, such as a failed resource lookup, becomes a
        // failed Result, which goes to requestOrDefault with an empty list as the fallback.
        runCatching {
            // Eight fixed templates; type 1..8 pairs each one with its preview drawable, and this
            // type is what addCard and updateCard later send as typeId.
            val cardArray = listOf(
                MarketingCard().apply {
                    type = 1
                    cover = ResourceUtil.getUri(R.drawable.png_marketing_card_01_preview)
                },
                MarketingCard().apply {
                    type = 2
                    cover = ResourceUtil.getUri(R.drawable.png_marketing_card_02_preview)
                },
                MarketingCard().apply {
                    type = 3
                    cover = ResourceUtil.getUri(R.drawable.png_marketing_card_03_preview)
                },
                MarketingCard().apply {
                    type = 4
                    cover = ResourceUtil.getUri(R.drawable.png_marketing_card_04_preview)
                },
                MarketingCard().apply {
                    type = 5
                    cover = ResourceUtil.getUri(R.drawable.png_marketing_card_05_preview)
                },
                MarketingCard().apply {
                    type = 6
                    cover = ResourceUtil.getUri(R.drawable.png_marketing_card_06_preview)
                },
                MarketingCard().apply {
                    type = 7
                    cover = ResourceUtil.getUri(R.drawable.png_marketing_card_07_preview)
                },
                MarketingCard().apply {
                    type = 8
                    cover = ResourceUtil.getUri(R.drawable.png_marketing_card_08_preview)
                },
            )
            // The response is built locally with status "ok", so callers can handle templates the
            // same way as server data.
            CommonResponse("ok", "获取成功", cardArray)
        }.requestOrDefault(emptyList())
    }

    suspend fun getCards(
        page: Int = 1,
        size: Int = 10,
    ): CommonResponse<List<MarketingCard>> = runCatching {
        // The third argument is 2 here and 1 in getPosters; the two lists differ only in that
        // value and in how items are mapped.
        service.getCardMines(page, size, 2).let { response ->
            val gson = Gson()
            val cardArray = response.data.map { encode ->
                val card = MarketingCard().apply {
                    id = encode.id
                    type = encode.typeId
                    cover = Uri.parse(encode.cover)
                    avatar = Uri.parse(encode.avatar)
                    // Keeps the raw extend text, so a card whose extend cannot be read as
                    // CardExtend is still listed with its data intact.
                    val defaultExtend = JsonExtend().apply {
                        json = encode.extend.toString()
                    }
                    // Parse failures are caught per card, so one malformed extend falls back to
                    // defaultExtend without failing the whole page.
                    extend = runCatching {
                        gson.fromJson(encode.extend, CardExtend::class.java)
                    }.getOrDefault(defaultExtend)
                }
                card
            }
            // Status and message pass through from the server; only data is replaced by the mapped
            // cards.
            CommonResponse(response.status, response.msg, cardArray)
        }
    }.requestOrDefault(emptyList())

    suspend fun addCard(card: MarketingCard) = runCatching {
        // Cards always send type 7, and the template number goes in typeId; posters send their own
        // type instead. Extend goes in as a string property holding its toString text, so Gson
        // escapes it rather than nesting it as a JSON object.
        val action = JsonObject().apply {
            addProperty("operate_type", 1)
            addProperty("type", 7)
            addProperty("typeId", card.type)
            addProperty("cover", card.cover.toString())
            addProperty("avatar_cover", card.avatar.toString())
            addProperty("extend", card.extend.toString())
        }
        // The finished JSON text becomes the request body with the shared default media type.
        val body = action.toString().toRequestBody(NetworkManager.defaultMediaType)
        service.addCard(body)
    }.requestOrDefault(AddCardResponse())

    suspend fun deleteCard(ids: List<Int>): CommonResponse<Unit> = runCatching {
        // For ids [4, 9] the body is {"operate_type":3,"poster_ids":[4,9]}; an empty list still
        // sends an empty array.
        val array = JsonArray().apply {
            for (id in ids) add(id)
        }
        val action = JsonObject().apply {
            addProperty("operate_type", 3)
            add("poster_ids", array)
        }
        val body = action.toString().toRequestBody(NetworkManager.defaultMediaType)
        service.upsertCard(body)
    }.requestOrDefault(Unit)

    suspend fun updateCard(card: MarketingCard) = runCatching {
        // Same fields as addCard plus poster_id to name the record. It goes through upsertCard,
        // not addCard, and the result is reduced to Unit.
        val action = JsonObject().apply {
            addProperty("operate_type", 2)
            addProperty("type", 7)
            addProperty("typeId", card.type)
            addProperty("avatar_cover", card.avatar.toString())
            addProperty("cover", card.cover.toString())
            addProperty("extend", card.extend.toString())
            addProperty("poster_id", card.id)
        }
        val body = action.toString().toRequestBody(NetworkManager.defaultMediaType)
        service.upsertCard(body)
    }.requestOrDefault(Unit)

    /* [Marketing poster] */

    suspend fun getPosterTemplates() = withContext(Dispatchers.Default) {
        runCatching {
            // Six groups of four previews each; the group order sets the poster type and must
            // match the when branches below and in getPosters.
            val builders = listOf(
                intArrayOf(
                    R.drawable.png_marketing_poster_business_introduction_01_preview,
                    R.drawable.png_marketing_poster_business_introduction_02_preview,
                    R.drawable.png_marketing_poster_business_introduction_03_preview,
                    R.drawable.png_marketing_poster_business_introduction_04_preview,
                ),
                intArrayOf(
                    R.drawable.png_marketing_poster_resource_introduction_01_preview,
                    R.drawable.png_marketing_poster_resource_introduction_02_preview,
                    R.drawable.png_marketing_poster_resource_introduction_03_preview,
                    R.drawable.png_marketing_poster_resource_introduction_04_preview,
                ),
                intArrayOf(
                    R.drawable.png_marketing_poster_personal_story_01_preview,
                    R.drawable.png_marketing_poster_personal_story_02_preview,
                    R.drawable.png_marketing_poster_personal_story_03_preview,
                    R.drawable.png_marketing_poster_personal_story_04_preview,
                ),
                intArrayOf(
                    R.drawable.png_marketing_poster_share_point_01_preview,
                    R.drawable.png_marketing_poster_share_point_02_preview,
                    R.drawable.png_marketing_poster_share_point_03_preview,
                    R.drawable.png_marketing_poster_share_point_04_preview,
                ),
                intArrayOf(
                    R.drawable.png_marketing_poster_event_promotion_01_preview,
                    R.drawable.png_marketing_poster_event_promotion_02_preview,
                    R.drawable.png_marketing_poster_event_promotion_03_preview,
                    R.drawable.png_marketing_poster_event_promotion_04_preview,
                ),
                intArrayOf(
                    R.drawable.png_marketing_poster_product_promotion_01_preview,
                    R.drawable.png_marketing_poster_product_promotion_02_preview,
                    R.drawable.png_marketing_poster_product_promotion_03_preview,
                    R.drawable.png_marketing_poster_product_promotion_04_preview,
                ),
            )
            val list = ArrayList<MarketingPoster>()
            for ((ordinal, builder) in builders.withIndex()) {
                for ((position, resId) in builder.withIndex()) {
                    list.add(
                        MarketingPoster().apply {
                            // ordinal + 1 gives type 1..6 and position + 1 gives typeId 1..4. For
                            // example, the second drawable of the third group becomes type 3,
                            // typeId 2, with an empty PersonalStoryExtend.
                            type = ordinal + 1
                            typeId = position + 1
                            cover = ResourceUtil.getUri(resId)
                            // Each template gets a fresh, empty extend of its type; since type
                            // here is only 1..6, the else branch is not reached by these lists.
                            extend = when (type) {
                                1 -> BusinessIntroductionExtend()
                                2 -> ResourceIntroductionExtend()
                                3 -> PersonalStoryExtend()
                                4 -> SharePointExtend()
                                5 -> EventPromotionExtend()
                                6 -> ProductPromotionExtend()
                                else -> JsonExtend()
                            }
                        }
                    )
                }
            }
            // 24 templates in total, returned in group order, then position order.
            CommonResponse<List<MarketingPoster>>("ok", "获取成功", list)
        }.requestOrDefault(emptyList())
    }

    suspend fun getPosters(
        page: Int = 1,
        size: Int = 10,
    ) = runCatching {
        service.getPosterMines(page, size, 1).let { response ->
            val gson = Gson()
            val list = response.data.map { encode ->
                val posterCard = MarketingPoster().apply {
                    id = encode.id
                    type = encode.type
                    typeId = encode.typeId
                    cover = Uri.parse(encode.cover)
                    avatar = Uri.parse(encode.avatar)
                    // Type picks the extend class. These parses are not caught per item as they
                    // are for cards, so one unreadable extend fails the whole runCatching, and the
                    // page falls back to an empty list.
                    extend = when (type) {
                        1 -> {
                            gson.fromJson(encode.extend, BusinessIntroductionExtend::class.java)
                        }

                        2 -> {
                            gson.fromJson(encode.extend, ResourceIntroductionExtend::class.java)
                        }

                        3 -> {
                            gson.fromJson(encode.extend, PersonalStoryExtend::class.java)
                        }

                        4 -> {
                            gson.fromJson(encode.extend, SharePointExtend::class.java)
                        }

                        5 -> {
                            gson.fromJson(encode.extend, EventPromotionExtend::class.java)
                        }

                        6 -> {
                            // isNew is forced to false after parsing, whatever the stored JSON
                            // held.
                            gson.fromJson(encode.extend, ProductPromotionExtend::class.java)
                                .apply { isNew = false }
                        }

                        else -> {
                            // Unknown types keep their raw extend text, so they round-trip
                            // unchanged through addPoster or updatePoster.
                            JsonExtend().apply { json = encode.extend.toString() }
                        }
                    }
                }
                posterCard
            }
            CommonResponse(response.status, response.msg, list)
        }
    }.requestOrDefault(emptyList())

    /**
     * Sends the poster's own type and typeId, and the extend toString text as a string property,
     * as addCard does.
     */
    suspend fun addPoster(poster: MarketingPoster) = runCatching {
        val action = JsonObject().apply {
            addProperty("operate_type", 1)
            addProperty("type", poster.type)
            addProperty("typeId", poster.typeId)
            addProperty("cover", poster.cover.toString())
            addProperty("avatar_cover", poster.avatar.toString())
            addProperty("extend", poster.extend.toString())
        }
        val body = action.toString().toRequestBody(NetworkManager.defaultMediaType)
        service.addPoster(body)
    }.requestOrDefault(AddPosterResponse())

    /**
     * Builds the same body as deleteCard ({"operate_type":3,"poster_ids":[...]}) and sends it
     * through the same upsertCard call.
     */
    suspend fun deletePoster(ids: List<Int>) = runCatching {
        val array = JsonArray().apply {
            for (id in ids) add(id)
        }
        val action = JsonObject().apply {
            addProperty("operate_type", 3)
            add("poster_ids", array)
        }
        val body = action.toString().toRequestBody(NetworkManager.defaultMediaType)
        service.upsertCard(body)
    }.requestOrDefault(Unit)

    suspend fun updatePoster(poster: MarketingPoster) = runCatching {
        // Like addPoster with operate_type 2 and poster_id added; it is sent through upsertPoster.
        val action = JsonObject().apply {
            addProperty("operate_type", 2)
            addProperty("type", poster.type)
            addProperty("typeId", poster.typeId)
            addProperty("cover", poster.cover.toString())
            addProperty("avatar_cover", poster.avatar.toString())
            addProperty("extend", poster.extend.toString())
            addProperty("poster_id", poster.id)
        }
        val body = action.toString().toRequestBody(NetworkManager.defaultMediaType)
        service.upsertPoster(body)
    }.requestOrDefault(Unit)

    /* [Marketing content schedule] */

    suspend fun getContentSchedules() = runCatching {
        // Passes straight through; on failure the fallback is an empty list.
        service.getContentSchedules()
    }.requestOrDefault(emptyList())

    suspend fun generateContentScenes(
        category: Int,
        product: Int = 0,
        require: String = ""
    ) = runCatching {
        // category always goes out as content_type. For category 3 the body is only
        // {"content_type":3}, and product and require are ignored.
        val action = JsonObject().apply {
            addProperty("content_type", category)
            // categories 7..11 carry a product and a custom requirement
            if (category in 7 until 12) {
                // commodity_id is left out when product is 0 or less. For example, category 8 with
                // the defaults sends {"content_type":8,"customize_require":""}.
                if (product > 0) addProperty("commodity_id", product)
                addProperty("customize_require", require)
            }
        }
        val body = action.toString().toRequestBody(NetworkManager.defaultMediaType)
        service.generateContentSchedules(body)
    }.requestOrDefault(GenerateMarketingContentScheduleResponse())

    /* [Marketing content scene] */

    suspend fun getContentScenes() = runCatching {
        // Passes straight through with an empty list as the fallback.
        service.getContentScenes()
    }.requestOrDefault(emptyList())

    /* [Marketing content] */

    suspend fun getContents(
        scene: Int,
        page: Int = 1,
        size: Int = 10,
    ) = runCatching {
        // scene comes first in the service call, ahead of paging; page starts at 1 by default.
        service.getContentMines(scene, page, size)
    }.requestOrDefault(emptyList())

    suspend fun addContent(content: MarketingContent) = runCatching {
        // Maps fields onto server keys: categoryId to type_id, content to text and suggestion to
        // img_text. Add, update and delete all share upsertContent, with only operate_type telling
        // them apart.
        val action = JsonObject().apply {
            addProperty("operate_type", 1)
            addProperty("scene_id", content.sceneId)
            addProperty("type_id", content.categoryId)
            addProperty("tag_id", content.tagId)
            addProperty("text", content.content)
            addProperty("img_text", content.suggestion)
        }
        val body = action.toString().toRequestBody(NetworkManager.defaultMediaType)
        service.upsertContent(body)
    }.requestOrDefault(Unit)

    suspend fun deleteContent(ids: List<Int>) = runCatching {
        val array = JsonArray().apply {
            for (id in ids) add(id)
        }
        val action = JsonObject().apply {
            addProperty("operate_type", 3)
            // Contents use the content_ids key, unlike the poster_ids key used for cards and
            // posters.
            add("content_ids", array)
        }
        val body = action.toString().toRequestBody(NetworkManager.defaultMediaType)
        service.upsertContent(body)
    }.requestOrDefault(Unit)

    suspend fun updateContent(content: MarketingContent) = runCatching {
        val action = JsonObject().apply {
            // Only the id and the new text are sent; scene, type, tag and suggestion are not part
            // of an update body.
            addProperty("operate_type", 2)
            addProperty("content_id", content.id)
            addProperty("text", content.content)
        }
        val body = action.toString().toRequestBody(NetworkManager.defaultMediaType)
        service.upsertContent(body)
    }.requestOrDefault(Unit)

    /* [Marketing public api] */

    suspend fun getShareLink(config: Int = 2) = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO, unlike the other network calls here, which run in the caller's
        // context. config defaults to 2 and goes straight to the service.
        runCatching {
            service.getShareLink(config)
        }.requestOrDefault(GetShareLinkResponse())
    }

    suspend fun getSunCode() = withContext(Dispatchers.IO) {
        // Same pattern: IO dispatcher, and an empty GetSunCodeResponse as the fallback.
        runCatching { service.getSunCode() }.requestOrDefault(GetSunCodeResponse())
    }

    suspend fun getCutout(url: String) = withContext(Dispatchers.IO) {
        // Passes 2 together with the image URL; getAvatarCutout passes 1 and no URL. Both fall
        // back to an empty GetCutoutResponse.
        runCatching { service.getCutout(2, url) }.requestOrDefault(GetCutoutResponse())
    }

    suspend fun getAvatarCutout() = withContext(Dispatchers.IO) {
        runCatching { service.getAvatarCutout(1) }.requestOrDefault(GetCutoutResponse())
    }

}
