/*
 * Builds request bodies for one AI content endpoint and turns its replies into typed results. Each
 * suspend method either fixes a content_type number or takes one from the caller, then fills a
 * JSON object whose extra keys depend on that number through the same when block. It sends the
 * object through createContentFromAi on the Retrofit-made AiContentApi. The reply's code and
 * message are copied into an ApiResult, and its data element is decoded into the method's declared
 * response type using the Json instance held in the global Koin context. Each method's work is a
 * block handed to RequestHelper.request together with a new instance of that response type. The
 * class keeps no state besides the service proxy, so its methods can be called in any order.
 */
package app.network.api

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.put
import app.network.RequestHelper
import org.koin.mp.KoinPlatformTools
import aldania.network.response.ApiResult
import aldania.network.response.EventPromotionPosterResponse
import aldania.network.response.GenerateBusinessCardContentResponse
import aldania.network.response.GenerateBusinessIntroductionContentResponse
import aldania.network.response.GenerateKnowledgeResponse
import aldania.network.response.GeneratePersonalStoryTitlesResponse
import aldania.network.response.GeneratePointContentResponse
import aldania.network.response.GeneratePointTitleResponse
import aldania.network.response.GenerateProductPromotionPosterResponse
import retrofit2.Retrofit
import api.service.AiContentApi

import app.uri.toRequestBody

/**
 * 内容生成API
 */
class GenerateApi(retrofit: Retrofit) {
    /**
     * Retrofit builds the AiContentApi implementation once, when GenerateApi is constructed. Every
     * method below goes through this one proxy, so the Retrofit instance passed in sets the base
     * URL, HTTP client and converters for all of them.
     */
    private val service = retrofit.create(AiContentApi::class.java)

    /**
     * Takes no input. Content type 2 matches none of the when branches below, so the posted object
     * is just {"content_type":2}. The reply's data is decoded as
     * GenerateBusinessIntroductionContentResponse.
     */
    suspend fun generateDefault(): ApiResult<GenerateBusinessIntroductionContentResponse> {
        // The block is handed to RequestHelper.request along with a new
        // GenerateBusinessIntroductionContentResponse. What request does with that instance, and
        // with anything the block throws, is decided in RequestHelper, not here.
        return RequestHelper.request(GenerateBusinessIntroductionContentResponse()) {
            // This is fixed at 2 rather than taken from the caller, so the branch choice below is
            // the same on every call.
            val contentType = 2
            // The when below names these empty strings and the zero id in its branches, so they
            // must be declared. They reach the body only when contentType selects a branch that
            // reads them, which 2 never does.
            val text = ""
            val titleText = ""
            val commodityId = 0
            val productName = ""
            val productServicePrice = ""
            val productDetail = ""
            val answerOne = ""
            val answerTwo = ""
            val answerThree = ""
            // buildJsonObject applies the puts in order and returns the finished JsonObject.
            // content_type is always written first, as a JSON number, and then at most one branch
            // adds its keys.
            val form = buildJsonObject {
                put("content_type", contentType)
                // Because the when is used as a statement, it needs no else. Any value outside 6
                // to 9, 12 to 16, 19 to 22, 29 and 30 adds nothing beyond content_type.
                when (contentType) {
                    // Type 6 sends the text under require_text and nothing else.
                    6 -> put("require_text", text)
                    // Type 7 is the only branch that reads titleText. It sends the title and the
                    // text side by side.
                    7 -> {
                        put("title_text", titleText)
                        put("poster_require_text", text)
                    }
                    // Type 8 sends the text under activity_require_text.
                    8 -> put("activity_require_text", text)
                    // Type 9 is the only branch that sends commodityId. Being an Int, it is
                    // written as a JSON number, not a string.
                    9 -> {
                        put("commodity_id", commodityId)
                        put("propaganda_require_text", text)
                    }
                    // One key, text, covers all five types from 12 to 16, so these types differ
                    // only in the content_type value sent with them.
                    12, 13, 14, 15, 16 -> put("text", text)
                    // Types 19 to 22 send the same text under the activities key instead.
                    19, 20, 21, 22 -> put("activities", text)
                    // Type 29 ignores text. It sends the three product fields, plus the literal
                    // source tag app.
                    29 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                    }
                    // Type 30 repeats the keys of type 29 and adds the three answers. A body for
                    // 30 therefore always carries seven keys besides content_type.
                    30 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                        // 答案1（与产品相关的问题及答案）
                        put("answer_one", answerOne)
                        // 答案2（与产品相关的问题及答案）
                        put("answer_two", answerTwo)
                        // 答案3（与产品相关的问题及答案）
                        put("answer_three", answerThree)
                    }
                }
            }
            // toRequestBody, the extension imported from app.uri, turns the finished JsonObject
            // into the body passed to createContentFromAi. The reply's code, message and data are
            // read below.
            val result = service.createContentFromAi(form.toRequestBody())
            // The Json instance is looked up in the global Koin context on each call rather than
            // kept in a field. Koin must already be started with a Json definition when this line
            // runs, otherwise the lookup throws.
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            // code and message pass through unchanged; only data is decoded. If the data element
            // does not fit the target type under that Json's settings, decodeFromJsonElement
            // throws a SerializationException.
            ApiResult(
                result.code,
                result.message,
                json.decodeFromJsonElement<GenerateBusinessIntroductionContentResponse>(result.data)
            )
        }
    }

    /**
     * Sends content type 30 with all six arguments. For example, productName "Tea",
     * productServicePrice "20" and productDetail "500g" give
     * {"content_type":30,"product_source":"app","product_name":"Tea","product_service_price":"20","product_detail":"500g"},
     * followed by answer_one to answer_three. The reply is decoded as GenerateKnowledgeResponse.
     */
    suspend fun generateProductAnswers(
        productName: String,
        productServicePrice: String,
        productDetail: String,
        answerOne: String,
        answerTwo: String,
        answerThree: String
    ): ApiResult<GenerateKnowledgeResponse> {
        // Same wrapper as the other methods, here given a new GenerateKnowledgeResponse.
        // generateProduct and the five text methods below return this type too.
        return RequestHelper.request(GenerateKnowledgeResponse()) {
            // Fixed at 30, so the only branch that runs below is the one that writes answer_one to
            // answer_three. The branch for 29 is skipped even though it reads the same product
            // arguments.
            val contentType = 30
            // text, titleText and commodityId are only named by the branches for 6 to 9 and 12 to
            // 22. With content type 30, none of them is sent.
            val text = ""
            val titleText = ""
            val commodityId = 0
            val form = buildJsonObject {
                put("content_type", contentType)
                when (contentType) {
                    6 -> put("require_text", text)
                    7 -> {
                        put("title_text", titleText)
                        put("poster_require_text", text)
                    }
                    8 -> put("activity_require_text", text)
                    9 -> {
                        put("commodity_id", commodityId)
                        put("propaganda_require_text", text)
                    }
                    12, 13, 14, 15, 16 -> put("text", text)
                    19, 20, 21, 22 -> put("activities", text)
                    29 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                    }
                    // This is the branch taken. Nothing here checks or drops blank values, so an
                    // empty string from the caller is still sent as an empty JSON string.
                    30 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                        // 答案1（与产品相关的问题及答案）
                        put("answer_one", answerOne)
                        // 答案2（与产品相关的问题及答案）
                        put("answer_two", answerTwo)
                        // 答案3（与产品相关的问题及答案）
                        put("answer_three", answerThree)
                    }
                }
            }
            // The body carries content_type 30 and the seven keys of the branch above, all as JSON
            // strings except content_type.
            val result = service.createContentFromAi(form.toRequestBody())
            // Same Koin lookup as in generateDefault; it fails in the same way if no Json is
            // registered.
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            // The decode target here is GenerateKnowledgeResponse, matching the instance handed to
            // RequestHelper.request above.
            ApiResult(
                result.code,
                result.message,
                json.decodeFromJsonElement<GenerateKnowledgeResponse>(result.data)
            )
        }
    }

    /**
     * Sends content type 29 with only the three product fields. productName "Tea",
     * productServicePrice "20" and productDetail "500g" give
     * {"content_type":29,"product_source":"app","product_name":"Tea","product_service_price":"20","product_detail":"500g"}.
     */
    suspend fun generateProduct(
        productName: String,
        productServicePrice: String,
        productDetail: String
    ): ApiResult<GenerateKnowledgeResponse> {
        return RequestHelper.request(GenerateKnowledgeResponse()) {
            // 29 selects the branch without answers, so the empty answerOne to answerThree locals
            // below are declared but never put into the body.
            val contentType = 29
            val text = ""
            val titleText = ""
            val commodityId = 0
            val answerOne = ""
            val answerTwo = ""
            val answerThree = ""
            val form = buildJsonObject {
                put("content_type", contentType)
                when (contentType) {
                    6 -> put("require_text", text)
                    7 -> {
                        put("title_text", titleText)
                        put("poster_require_text", text)
                    }
                    8 -> put("activity_require_text", text)
                    9 -> {
                        put("commodity_id", commodityId)
                        put("propaganda_require_text", text)
                    }
                    12, 13, 14, 15, 16 -> put("text", text)
                    19, 20, 21, 22 -> put("activities", text)
                    // This is the branch this method reaches. Its four keys are the first four of
                    // the branch for 30, in the same order.
                    29 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                    }
                    30 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                        // 答案1（与产品相关的问题及答案）
                        put("answer_one", answerOne)
                        // 答案2（与产品相关的问题及答案）
                        put("answer_two", answerTwo)
                        // 答案3（与产品相关的问题及答案）
                        put("answer_three", answerThree)
                    }
                }
            }
            // With contentType fixed at 29, the body never contains any answer key.
            val result = service.createContentFromAi(form.toRequestBody())
            // The Json instance comes from the global Koin context, as in every method here.
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            // The data element is decoded into GenerateKnowledgeResponse, the same type
            // generateProductAnswers uses for content type 30.
            ApiResult(
                result.code,
                result.message,
                json.decodeFromJsonElement<GenerateKnowledgeResponse>(result.data)
            )
        }
    }

    /**
     * Sends requestText under activity_require_text with content type 8. For requestText "spring
     * sale", the body is {"content_type":8,"activity_require_text":"spring sale"}. The reply is
     * decoded as EventPromotionPosterResponse.
     */
    suspend fun generateActivity(
        requestText: String,
    ): ApiResult<EventPromotionPosterResponse> {
        // Given a new EventPromotionPosterResponse, the same type generateByType returns.
        return RequestHelper.request(EventPromotionPosterResponse()) {
            // Fixed at 8, so only the activity_require_text branch runs.
            val contentType = 8
            // The branches read a local named text, so requestText is bound to that name here.
            val text = requestText
            val titleText = ""
            val commodityId = 0
            val productName = ""
            val productServicePrice = ""
            val productDetail = ""
            val answerOne = ""
            val answerTwo = ""
            val answerThree = ""
            val form = buildJsonObject {
                put("content_type", contentType)
                when (contentType) {
                    6 -> put("require_text", text)
                    7 -> {
                        put("title_text", titleText)
                        put("poster_require_text", text)
                    }
                    // This is the branch taken. Whatever string the caller passes, including an
                    // empty one, is sent unchanged.
                    8 -> put("activity_require_text", text)
                    9 -> {
                        put("commodity_id", commodityId)
                        put("propaganda_require_text", text)
                    }
                    12, 13, 14, 15, 16 -> put("text", text)
                    19, 20, 21, 22 -> put("activities", text)
                    29 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                    }
                    30 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                        // 答案1（与产品相关的问题及答案）
                        put("answer_one", answerOne)
                        // 答案2（与产品相关的问题及答案）
                        put("answer_two", answerTwo)
                        // 答案3（与产品相关的问题及答案）
                        put("answer_three", answerThree)
                    }
                }
            }
            // The body holds exactly two keys: content_type and activity_require_text.
            val result = service.createContentFromAi(form.toRequestBody())
            // The Koin lookup happens after the service call has returned, so a missing Json
            // definition only shows up once a reply has arrived.
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            // The data element is decoded as EventPromotionPosterResponse.
            ApiResult(
                result.code,
                result.message,
                json.decodeFromJsonElement<EventPromotionPosterResponse>(result.data)
            )
        }
    }

    /**
     * The only method whose content type comes from the caller, so the when below is decided at
     * run time. With requestText "x": type 7 sends title_text "" and poster_require_text "x"; type
     * 9 sends commodity_id 0 and propaganda_require_text "x"; type 19 sends activities "x"; type
     * 29 sends empty product fields and drops "x"; type 1 sends only content_type. The reply is
     * always decoded as EventPromotionPosterResponse.
     */
    suspend fun generateByType(
        contentType: Int,
        requestText: String,
    ): ApiResult<EventPromotionPosterResponse> {
        // The response type is fixed at EventPromotionPosterResponse whatever contentType is
        // passed.
        return RequestHelper.request(EventPromotionPosterResponse()) {
            // requestText is the only text input. Every branch that reads text gets it, whichever
            // key that branch uses.
            val text = requestText
            // Every other field a branch may read is fixed to an empty string or 0 here. Types 7,
            // 9, 29 and 30 therefore send these defaults next to, or instead of, requestText.
            val titleText = ""
            val commodityId = 0
            val productName = ""
            val productServicePrice = ""
            val productDetail = ""
            val answerOne = ""
            val answerTwo = ""
            val answerThree = ""
            val form = buildJsonObject {
                // The caller's contentType is written as is, including values no branch handles,
                // such as 0 or a negative number.
                put("content_type", contentType)
                // Only the branch matching the runtime value adds keys, so the same call site can
                // produce any of the body shapes listed above.
                when (contentType) {
                    6 -> put("require_text", text)
                    7 -> {
                        put("title_text", titleText)
                        put("poster_require_text", text)
                    }
                    8 -> put("activity_require_text", text)
                    9 -> {
                        put("commodity_id", commodityId)
                        put("propaganda_require_text", text)
                    }
                    12, 13, 14, 15, 16 -> put("text", text)
                    19, 20, 21, 22 -> put("activities", text)
                    29 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                    }
                    30 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                        // 答案1（与产品相关的问题及答案）
                        put("answer_one", answerOne)
                        // 答案2（与产品相关的问题及答案）
                        put("answer_two", answerTwo)
                        // 答案3（与产品相关的问题及答案）
                        put("answer_three", answerThree)
                    }
                }
            }
            // The body shape depends entirely on the contentType argument.
            val result = service.createContentFromAi(form.toRequestBody())
            // The same global Koin lookup as in the fixed-type methods.
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            // The decode target does not change with contentType. A reply whose data has a
            // different shape for the chosen type makes decoding throw.
            ApiResult(
                result.code,
                result.message,
                json.decodeFromJsonElement<EventPromotionPosterResponse>(result.data)
            )
        }
    }

    /**
     * Sends content type 14, one of the 12 to 16 group. requestText "hello" becomes
     * {"content_type":14,"text":"hello"}, and the reply is decoded as GenerateKnowledgeResponse.
     */
    suspend fun generateText(
        requestText: String,
    ): ApiResult<GenerateKnowledgeResponse> {
        // Given a new GenerateKnowledgeResponse, like the other text methods.
        return RequestHelper.request(GenerateKnowledgeResponse()) {
            // 14 falls in the 12 to 16 branch, so requestText goes under the text key.
            val contentType = 14
            // The branch reads text, so requestText is bound to it here.
            val text = requestText
            val titleText = ""
            val commodityId = 0
            val productName = ""
            val productServicePrice = ""
            val productDetail = ""
            val answerOne = ""
            val answerTwo = ""
            val answerThree = ""
            val form = buildJsonObject {
                put("content_type", contentType)
                when (contentType) {
                    6 -> put("require_text", text)
                    7 -> {
                        put("title_text", titleText)
                        put("poster_require_text", text)
                    }
                    8 -> put("activity_require_text", text)
                    9 -> {
                        put("commodity_id", commodityId)
                        put("propaganda_require_text", text)
                    }
                    // This is the branch taken; it writes the single key text.
                    12, 13, 14, 15, 16 -> put("text", text)
                    19, 20, 21, 22 -> put("activities", text)
                    29 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                    }
                    30 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                        // 答案1（与产品相关的问题及答案）
                        put("answer_one", answerOne)
                        // 答案2（与产品相关的问题及答案）
                        put("answer_two", answerTwo)
                        // 答案3（与产品相关的问题及答案）
                        put("answer_three", answerThree)
                    }
                }
            }
            // The body holds content_type 14 and text.
            val result = service.createContentFromAi(form.toRequestBody())
            // The Json instance is fetched anew for this call.
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            // The data element is decoded as GenerateKnowledgeResponse.
            ApiResult(
                result.code,
                result.message,
                json.decodeFromJsonElement<GenerateKnowledgeResponse>(result.data)
            )
        }
    }

    /**
     * Sends content type 12 with the same body shape as generateText. requestText "hello" gives
     * {"content_type":12,"text":"hello"}. The reply is decoded as GenerateKnowledgeResponse.
     */
    suspend fun generateCommodity(
        requestText: String,
    ): ApiResult<GenerateKnowledgeResponse> {
        return RequestHelper.request(GenerateKnowledgeResponse()) {
            // 12 is the first value of the 12 to 16 branch.
            val contentType = 12
            // requestText is sent under text.
            val text = requestText
            val titleText = ""
            val commodityId = 0
            val productName = ""
            val productServicePrice = ""
            val productDetail = ""
            val answerOne = ""
            val answerTwo = ""
            val answerThree = ""
            val form = buildJsonObject {
                put("content_type", contentType)
                when (contentType) {
                    6 -> put("require_text", text)
                    7 -> {
                        put("title_text", titleText)
                        put("poster_require_text", text)
                    }
                    8 -> put("activity_require_text", text)
                    9 -> {
                        put("commodity_id", commodityId)
                        put("propaganda_require_text", text)
                    }
                    // This is the branch taken; the five types in it differ only in the
                    // content_type number sent.
                    12, 13, 14, 15, 16 -> put("text", text)
                    19, 20, 21, 22 -> put("activities", text)
                    29 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                    }
                    30 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                        // 答案1（与产品相关的问题及答案）
                        put("answer_one", answerOne)
                        // 答案2（与产品相关的问题及答案）
                        put("answer_two", answerTwo)
                        // 答案3（与产品相关的问题及答案）
                        put("answer_three", answerThree)
                    }
                }
            }
            // The body holds content_type 12 and text.
            val result = service.createContentFromAi(form.toRequestBody())
            // Same Koin lookup as above.
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            // The data element is decoded as GenerateKnowledgeResponse.
            ApiResult(
                result.code,
                result.message,
                json.decodeFromJsonElement<GenerateKnowledgeResponse>(result.data)
            )
        }
    }

    /**
     * Sends content type 13: requestText "hello" gives {"content_type":13,"text":"hello"}. The
     * reply is decoded as GenerateKnowledgeResponse.
     */
    suspend fun generateTextVariant(
        requestText: String,
    ): ApiResult<GenerateKnowledgeResponse> {
        return RequestHelper.request(GenerateKnowledgeResponse()) {
            // 13 also falls in the 12 to 16 branch.
            val contentType = 13
            // requestText is sent under text.
            val text = requestText
            val titleText = ""
            val commodityId = 0
            val productName = ""
            val productServicePrice = ""
            val productDetail = ""
            val answerOne = ""
            val answerTwo = ""
            val answerThree = ""
            val form = buildJsonObject {
                put("content_type", contentType)
                when (contentType) {
                    6 -> put("require_text", text)
                    7 -> {
                        put("title_text", titleText)
                        put("poster_require_text", text)
                    }
                    8 -> put("activity_require_text", text)
                    9 -> {
                        put("commodity_id", commodityId)
                        put("propaganda_require_text", text)
                    }
                    // This is the branch taken.
                    12, 13, 14, 15, 16 -> put("text", text)
                    19, 20, 21, 22 -> put("activities", text)
                    29 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                    }
                    30 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                        // 答案1（与产品相关的问题及答案）
                        put("answer_one", answerOne)
                        // 答案2（与产品相关的问题及答案）
                        put("answer_two", answerTwo)
                        // 答案3（与产品相关的问题及答案）
                        put("answer_three", answerThree)
                    }
                }
            }
            // The body holds content_type 13 and text.
            val result = service.createContentFromAi(form.toRequestBody())
            // Same Koin lookup as above.
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            // The data element is decoded as GenerateKnowledgeResponse.
            ApiResult(
                result.code,
                result.message,
                json.decodeFromJsonElement<GenerateKnowledgeResponse>(result.data)
            )
        }
    }

    /**
     * Sends content type 15: requestText "hello" gives {"content_type":15,"text":"hello"}. The
     * reply is decoded as GenerateKnowledgeResponse.
     */
    suspend fun generateTextBulk(
        requestText: String,
    ): ApiResult<GenerateKnowledgeResponse> {
        return RequestHelper.request(GenerateKnowledgeResponse()) {
            // 15 falls in the 12 to 16 branch.
            val contentType = 15
            // requestText is sent under text.
            val text = requestText
            val titleText = ""
            val commodityId = 0
            val productName = ""
            val productServicePrice = ""
            val productDetail = ""
            val answerOne = ""
            val answerTwo = ""
            val answerThree = ""
            val form = buildJsonObject {
                put("content_type", contentType)
                when (contentType) {
                    6 -> put("require_text", text)
                    7 -> {
                        put("title_text", titleText)
                        put("poster_require_text", text)
                    }
                    8 -> put("activity_require_text", text)
                    9 -> {
                        put("commodity_id", commodityId)
                        put("propaganda_require_text", text)
                    }
                    // This is the branch taken.
                    12, 13, 14, 15, 16 -> put("text", text)
                    19, 20, 21, 22 -> put("activities", text)
                    29 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                    }
                    30 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                        // 答案1（与产品相关的问题及答案）
                        put("answer_one", answerOne)
                        // 答案2（与产品相关的问题及答案）
                        put("answer_two", answerTwo)
                        // 答案3（与产品相关的问题及答案）
                        put("answer_three", answerThree)
                    }
                }
            }
            // The body holds content_type 15 and text.
            val result = service.createContentFromAi(form.toRequestBody())
            // Same Koin lookup as above.
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            // The data element is decoded as GenerateKnowledgeResponse.
            ApiResult(
                result.code,
                result.message,
                json.decodeFromJsonElement<GenerateKnowledgeResponse>(result.data)
            )
        }
    }

    /**
     * Sends content type 16, the last value of the 12 to 16 group: requestText "hello" gives
     * {"content_type":16,"text":"hello"}. The reply is decoded as GenerateKnowledgeResponse.
     */
    suspend fun generateTextShort(
        requestText: String,
    ): ApiResult<GenerateKnowledgeResponse> {
        return RequestHelper.request(GenerateKnowledgeResponse()) {
            // 16 is the upper end of the 12 to 16 branch.
            val contentType = 16
            // requestText is sent under text.
            val text = requestText
            val titleText = ""
            val commodityId = 0
            val productName = ""
            val productServicePrice = ""
            val productDetail = ""
            val answerOne = ""
            val answerTwo = ""
            val answerThree = ""
            val form = buildJsonObject {
                put("content_type", contentType)
                when (contentType) {
                    6 -> put("require_text", text)
                    7 -> {
                        put("title_text", titleText)
                        put("poster_require_text", text)
                    }
                    8 -> put("activity_require_text", text)
                    9 -> {
                        put("commodity_id", commodityId)
                        put("propaganda_require_text", text)
                    }
                    // This is the branch taken.
                    12, 13, 14, 15, 16 -> put("text", text)
                    19, 20, 21, 22 -> put("activities", text)
                    29 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                    }
                    30 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                        // 答案1（与产品相关的问题及答案）
                        put("answer_one", answerOne)
                        // 答案2（与产品相关的问题及答案）
                        put("answer_two", answerTwo)
                        // 答案3（与产品相关的问题及答案）
                        put("answer_three", answerThree)
                    }
                }
            }
            // The body holds content_type 16 and text.
            val result = service.createContentFromAi(form.toRequestBody())
            // Same Koin lookup as above.
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            // The data element is decoded as GenerateKnowledgeResponse.
            ApiResult(
                result.code,
                result.message,
                json.decodeFromJsonElement<GenerateKnowledgeResponse>(result.data)
            )
        }
    }

    /**
     * Takes no input. Content type 18 lies between the 12 to 16 and 19 to 22 groups, so no branch
     * matches and only {"content_type":18} is sent. The reply is decoded as
     * GeneratePersonalStoryTitlesResponse.
     */
    suspend fun generateNoInput(): ApiResult<GeneratePersonalStoryTitlesResponse> {
        // Given a new GeneratePersonalStoryTitlesResponse; no other method here returns this type.
        return RequestHelper.request(GeneratePersonalStoryTitlesResponse()) {
            // Fixed at 18, so none of the locals below is ever sent.
            val contentType = 18
            val text = ""
            val titleText = ""
            val commodityId = 0
            val productName = ""
            val productServicePrice = ""
            val productDetail = ""
            val answerOne = ""
            val answerTwo = ""
            val answerThree = ""
            val form = buildJsonObject {
                put("content_type", contentType)
                // No branch matches 18, so the object stays at its single content_type key.
                when (contentType) {
                    6 -> put("require_text", text)
                    7 -> {
                        put("title_text", titleText)
                        put("poster_require_text", text)
                    }
                    8 -> put("activity_require_text", text)
                    9 -> {
                        put("commodity_id", commodityId)
                        put("propaganda_require_text", text)
                    }
                    12, 13, 14, 15, 16 -> put("text", text)
                    19, 20, 21, 22 -> put("activities", text)
                    29 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                    }
                    30 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                        // 答案1（与产品相关的问题及答案）
                        put("answer_one", answerOne)
                        // 答案2（与产品相关的问题及答案）
                        put("answer_two", answerTwo)
                        // 答案3（与产品相关的问题及答案）
                        put("answer_three", answerThree)
                    }
                }
            }
            // The body holds only content_type.
            val result = service.createContentFromAi(form.toRequestBody())
            // Same Koin lookup as above.
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            // The data element is decoded as GeneratePersonalStoryTitlesResponse.
            ApiResult(
                result.code,
                result.message,
                json.decodeFromJsonElement<GeneratePersonalStoryTitlesResponse>(result.data)
            )
        }
    }

    /**
     * Sends content type 7 with two inputs. titleText "Open day" and requestText "free entry" give
     * {"content_type":7,"title_text":"Open day","poster_require_text":"free entry"}. The reply is
     * decoded as GeneratePointContentResponse.
     */
    suspend fun generatePoster(
        titleText: String,
        requestText: String,
    ): ApiResult<GeneratePointContentResponse> {
        // Given a new GeneratePointContentResponse; no other method here returns this type.
        return RequestHelper.request(GeneratePointContentResponse()) {
            // Fixed at 7, so only the two-key poster branch runs.
            val contentType = 7
            // No local titleText is declared in this block; branch 7 reads the parameter of that
            // name directly.
            val text = requestText
            val commodityId = 0
            val productName = ""
            val productServicePrice = ""
            val productDetail = ""
            val answerOne = ""
            val answerTwo = ""
            val answerThree = ""
            val form = buildJsonObject {
                put("content_type", contentType)
                when (contentType) {
                    6 -> put("require_text", text)
                    // This is the branch taken. title_text is written before poster_require_text.
                    7 -> {
                        put("title_text", titleText)
                        put("poster_require_text", text)
                    }
                    8 -> put("activity_require_text", text)
                    9 -> {
                        put("commodity_id", commodityId)
                        put("propaganda_require_text", text)
                    }
                    12, 13, 14, 15, 16 -> put("text", text)
                    19, 20, 21, 22 -> put("activities", text)
                    29 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                    }
                    30 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                        // 答案1（与产品相关的问题及答案）
                        put("answer_one", answerOne)
                        // 答案2（与产品相关的问题及答案）
                        put("answer_two", answerTwo)
                        // 答案3（与产品相关的问题及答案）
                        put("answer_three", answerThree)
                    }
                }
            }
            // The body holds content_type, title_text and poster_require_text.
            val result = service.createContentFromAi(form.toRequestBody())
            // Same Koin lookup as above.
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            // The data element is decoded as GeneratePointContentResponse.
            ApiResult(
                result.code,
                result.message,
                json.decodeFromJsonElement<GeneratePointContentResponse>(result.data)
            )
        }
    }

    /**
     * Takes no input. Content type 3 matches no branch, so {"content_type":3} is sent. The reply
     * is decoded as GeneratePointTitleResponse, a type shared with the next three methods.
     */
    suspend fun generateAd(): ApiResult<GeneratePointTitleResponse> {
        // Given a new GeneratePointTitleResponse.
        return RequestHelper.request(GeneratePointTitleResponse()) {
            // Fixed at 3, below the lowest branch value of 6.
            val contentType = 3
            val text = ""
            val titleText = ""
            val commodityId = 0
            val productName = ""
            val productServicePrice = ""
            val productDetail = ""
            val answerOne = ""
            val answerTwo = ""
            val answerThree = ""
            val form = buildJsonObject {
                put("content_type", contentType)
                // Nothing matches 3, so no key is added after content_type.
                when (contentType) {
                    6 -> put("require_text", text)
                    7 -> {
                        put("title_text", titleText)
                        put("poster_require_text", text)
                    }
                    8 -> put("activity_require_text", text)
                    9 -> {
                        put("commodity_id", commodityId)
                        put("propaganda_require_text", text)
                    }
                    12, 13, 14, 15, 16 -> put("text", text)
                    19, 20, 21, 22 -> put("activities", text)
                    29 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                    }
                    30 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                        // 答案1（与产品相关的问题及答案）
                        put("answer_one", answerOne)
                        // 答案2（与产品相关的问题及答案）
                        put("answer_two", answerTwo)
                        // 答案3（与产品相关的问题及答案）
                        put("answer_three", answerThree)
                    }
                }
            }
            // The body holds only content_type.
            val result = service.createContentFromAi(form.toRequestBody())
            // Same Koin lookup as above.
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            // The data element is decoded as GeneratePointTitleResponse.
            ApiResult(
                result.code,
                result.message,
                json.decodeFromJsonElement<GeneratePointTitleResponse>(result.data)
            )
        }
    }

    /**
     * Takes no input. Content type 4 matches no branch, so {"content_type":4} is sent. The reply
     * is decoded as GeneratePointTitleResponse.
     */
    suspend fun generateAdVariant(): ApiResult<GeneratePointTitleResponse> {
        // Given a new GeneratePointTitleResponse.
        return RequestHelper.request(GeneratePointTitleResponse()) {
            // Fixed at 4; like 3 and 5, it sits below the first handled value.
            val contentType = 4
            val text = ""
            val titleText = ""
            val commodityId = 0
            val productName = ""
            val productServicePrice = ""
            val productDetail = ""
            val answerOne = ""
            val answerTwo = ""
            val answerThree = ""
            val form = buildJsonObject {
                put("content_type", contentType)
                // Nothing matches 4.
                when (contentType) {
                    6 -> put("require_text", text)
                    7 -> {
                        put("title_text", titleText)
                        put("poster_require_text", text)
                    }
                    8 -> put("activity_require_text", text)
                    9 -> {
                        put("commodity_id", commodityId)
                        put("propaganda_require_text", text)
                    }
                    12, 13, 14, 15, 16 -> put("text", text)
                    19, 20, 21, 22 -> put("activities", text)
                    29 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                    }
                    30 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                        // 答案1（与产品相关的问题及答案）
                        put("answer_one", answerOne)
                        // 答案2（与产品相关的问题及答案）
                        put("answer_two", answerTwo)
                        // 答案3（与产品相关的问题及答案）
                        put("answer_three", answerThree)
                    }
                }
            }
            // The body holds only content_type.
            val result = service.createContentFromAi(form.toRequestBody())
            // Same Koin lookup as above.
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            // The data element is decoded as GeneratePointTitleResponse.
            ApiResult(
                result.code,
                result.message,
                json.decodeFromJsonElement<GeneratePointTitleResponse>(result.data)
            )
        }
    }

    /**
     * Takes no input. Content type 5 matches no branch, so {"content_type":5} is sent. The reply
     * is decoded as GeneratePointTitleResponse.
     */
    suspend fun generateAdvertisement(): ApiResult<GeneratePointTitleResponse> {
        // Given a new GeneratePointTitleResponse.
        return RequestHelper.request(GeneratePointTitleResponse()) {
            // Fixed at 5, the last value before the first handled type, 6.
            val contentType = 5
            val text = ""
            val titleText = ""
            val commodityId = 0
            val productName = ""
            val productServicePrice = ""
            val productDetail = ""
            val answerOne = ""
            val answerTwo = ""
            val answerThree = ""
            val form = buildJsonObject {
                put("content_type", contentType)
                // Nothing matches 5.
                when (contentType) {
                    6 -> put("require_text", text)
                    7 -> {
                        put("title_text", titleText)
                        put("poster_require_text", text)
                    }
                    8 -> put("activity_require_text", text)
                    9 -> {
                        put("commodity_id", commodityId)
                        put("propaganda_require_text", text)
                    }
                    12, 13, 14, 15, 16 -> put("text", text)
                    19, 20, 21, 22 -> put("activities", text)
                    29 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                    }
                    30 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                        // 答案1（与产品相关的问题及答案）
                        put("answer_one", answerOne)
                        // 答案2（与产品相关的问题及答案）
                        put("answer_two", answerTwo)
                        // 答案3（与产品相关的问题及答案）
                        put("answer_three", answerThree)
                    }
                }
            }
            // The body holds only content_type.
            val result = service.createContentFromAi(form.toRequestBody())
            // Same Koin lookup as above.
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            // The data element is decoded as GeneratePointTitleResponse.
            ApiResult(
                result.code,
                result.message,
                json.decodeFromJsonElement<GeneratePointTitleResponse>(result.data)
            )
        }
    }

    /**
     * Sends content type 6 with requestText under require_text. requestText "tea shop" gives
     * {"content_type":6,"require_text":"tea shop"}. The reply is decoded as
     * GeneratePointTitleResponse, like the three no-input methods above.
     */
    suspend fun generateRequire(
        requestText: String,
    ): ApiResult<GeneratePointTitleResponse> {
        // Given a new GeneratePointTitleResponse.
        return RequestHelper.request(GeneratePointTitleResponse()) {
            // Fixed at 6, so the first branch of the when runs.
            val contentType = 6
            // require_text is filled from text, which is bound to requestText here.
            val text = requestText
            val titleText = ""
            val commodityId = 0
            val productName = ""
            val productServicePrice = ""
            val productDetail = ""
            val answerOne = ""
            val answerTwo = ""
            val answerThree = ""
            val form = buildJsonObject {
                put("content_type", contentType)
                when (contentType) {
                    // This is the branch taken; it writes the single key require_text.
                    6 -> put("require_text", text)
                    7 -> {
                        put("title_text", titleText)
                        put("poster_require_text", text)
                    }
                    8 -> put("activity_require_text", text)
                    9 -> {
                        put("commodity_id", commodityId)
                        put("propaganda_require_text", text)
                    }
                    12, 13, 14, 15, 16 -> put("text", text)
                    19, 20, 21, 22 -> put("activities", text)
                    29 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                    }
                    30 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                        // 答案1（与产品相关的问题及答案）
                        put("answer_one", answerOne)
                        // 答案2（与产品相关的问题及答案）
                        put("answer_two", answerTwo)
                        // 答案3（与产品相关的问题及答案）
                        put("answer_three", answerThree)
                    }
                }
            }
            // The body holds content_type and require_text.
            val result = service.createContentFromAi(form.toRequestBody())
            // Same Koin lookup as above.
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            // The data element is decoded as GeneratePointTitleResponse.
            ApiResult(
                result.code,
                result.message,
                json.decodeFromJsonElement<GeneratePointTitleResponse>(result.data)
            )
        }
    }

    /**
     * Sends content type 9 with the caller's commodityId and text. commodityId 42 and requestText
     * "new stock" give {"content_type":9,"commodity_id":42,"propaganda_require_text":"new stock"}.
     * The reply is decoded as GenerateProductPromotionPosterResponse.
     */
    suspend fun generateCommodityPropaganda(
        commodityId: Int,
        requestText: String,
    ): ApiResult<GenerateProductPromotionPosterResponse> {
        // Given a new GenerateProductPromotionPosterResponse; no other method here returns this
        // type.
        return RequestHelper.request(GenerateProductPromotionPosterResponse()) {
            // Fixed at 9, the only branch that sends commodity_id.
            val contentType = 9
            // No local commodityId is declared in this block; branch 9 reads the parameter, and
            // any Int, including 0 or a negative value, is sent unchanged.
            val text = requestText
            val titleText = ""
            val productName = ""
            val productServicePrice = ""
            val productDetail = ""
            val answerOne = ""
            val answerTwo = ""
            val answerThree = ""
            val form = buildJsonObject {
                put("content_type", contentType)
                when (contentType) {
                    6 -> put("require_text", text)
                    7 -> {
                        put("title_text", titleText)
                        put("poster_require_text", text)
                    }
                    8 -> put("activity_require_text", text)
                    // This is the branch taken. commodity_id goes out as a JSON number, ahead of
                    // propaganda_require_text.
                    9 -> {
                        put("commodity_id", commodityId)
                        put("propaganda_require_text", text)
                    }
                    12, 13, 14, 15, 16 -> put("text", text)
                    19, 20, 21, 22 -> put("activities", text)
                    29 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                    }
                    30 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                        // 答案1（与产品相关的问题及答案）
                        put("answer_one", answerOne)
                        // 答案2（与产品相关的问题及答案）
                        put("answer_two", answerTwo)
                        // 答案3（与产品相关的问题及答案）
                        put("answer_three", answerThree)
                    }
                }
            }
            // The body holds content_type, commodity_id and propaganda_require_text.
            val result = service.createContentFromAi(form.toRequestBody())
            // Same Koin lookup as above.
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            // The data element is decoded as GenerateProductPromotionPosterResponse.
            ApiResult(
                result.code,
                result.message,
                json.decodeFromJsonElement<GenerateProductPromotionPosterResponse>(result.data)
            )
        }
    }

    /**
     * Takes no input. Content type 1 matches no branch, so {"content_type":1} is sent. The reply
     * is decoded as GenerateBusinessCardContentResponse.
     */
    suspend fun generatePresentation(): ApiResult<GenerateBusinessCardContentResponse> {
        // Given a new GenerateBusinessCardContentResponse; no other method here returns this type.
        return RequestHelper.request(GenerateBusinessCardContentResponse()) {
            // Fixed at 1, the lowest content type any method here sends.
            val contentType = 1
            val text = ""
            val titleText = ""
            val commodityId = 0
            val productName = ""
            val productServicePrice = ""
            val productDetail = ""
            val answerOne = ""
            val answerTwo = ""
            val answerThree = ""
            val form = buildJsonObject {
                put("content_type", contentType)
                // Nothing matches 1, so the object keeps only content_type.
                when (contentType) {
                    6 -> put("require_text", text)
                    7 -> {
                        put("title_text", titleText)
                        put("poster_require_text", text)
                    }
                    8 -> put("activity_require_text", text)
                    9 -> {
                        put("commodity_id", commodityId)
                        put("propaganda_require_text", text)
                    }
                    12, 13, 14, 15, 16 -> put("text", text)
                    19, 20, 21, 22 -> put("activities", text)
                    29 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                    }
                    30 -> {
                        put("product_source", "app")
                        // 产品名称
                        put("product_name", productName)
                        // 价格/服务费用
                        put("product_service_price", productServicePrice)
                        // 规格特点介绍
                        put("product_detail", productDetail)
                        // 答案1（与产品相关的问题及答案）
                        put("answer_one", answerOne)
                        // 答案2（与产品相关的问题及答案）
                        put("answer_two", answerTwo)
                        // 答案3（与产品相关的问题及答案）
                        put("answer_three", answerThree)
                    }
                }
            }
            // The body holds only content_type.
            val result = service.createContentFromAi(form.toRequestBody())
            // Same Koin lookup as above.
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            // The data element is decoded as GenerateBusinessCardContentResponse.
            ApiResult(
                result.code,
                result.message,
                json.decodeFromJsonElement<GenerateBusinessCardContentResponse>(result.data)
            )
        }
    }
}
