/*
 * Holds the screen state for creating and editing marketing posters and runs the network calls
 * behind it. currentPoster is the poster being edited: findPainter picks its renderer, the add and
 * update calls send it, and the generator calls write AI results into its extend object in place.
 * The selection lists (products, point types, titles, counts, styles) keep their chosen entry in
 * each item's checked flag, and the generator methods read the first checked entry. So product or
 * title lists must be loaded before content is generated from them. Most request methods return an
 * empty string on success and the server message, which may be null, on failure.
 */
package com.solnelor.aldania.ui.marketing

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.solnelor.aldania.R
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.model.MarketingPosterModel
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.api.GenerateBusinessCardContentResponse
import com.solnelor.aldania.network.api.GeneratePointTitleResponse
import com.solnelor.aldania.network.response.marketing.MarketingPoster
import com.solnelor.aldania.network.response.marketing.ProductPromotionExtend
import com.solnelor.aldania.network.response.marketing.SharePointExtend
import com.solnelor.aldania.ui.marketing.bean.CountItem
import com.solnelor.aldania.ui.marketing.bean.MarketingPosterItem
import com.solnelor.aldania.ui.marketing.bean.ProductItem
import com.solnelor.aldania.ui.marketing.bean.StyleItem
import com.solnelor.aldania.ui.marketing.bean.TitleItem
import com.solnelor.aldania.ui.marketing.bean.TypeItem
import com.solnelor.aldania.ui.marketing.interfaces.Painter
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterBusinessIntroductionPainter01
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterBusinessIntroductionPainter02
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterBusinessIntroductionPainter03
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterBusinessIntroductionPainter04
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterEventPromotionPainter01
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterEventPromotionPainter02
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterEventPromotionPainter03
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterEventPromotionPainter04
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterPersonalStoryPainter01
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterPersonalStoryPainter02
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterPersonalStoryPainter03
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterPersonalStoryPainter04
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterProductPromotionPainter01
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterProductPromotionPainter02
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterProductPromotionPainter03
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterProductPromotionPainter04
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterResourceIntroductionPainter01
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterResourceIntroductionPainter02
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterResourceIntroductionPainter03
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterResourceIntroductionPainter04
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterSharePointPainter01
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterSharePointPainter02
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterSharePointPainter03
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterSharePointPainter04

/**
 * Screen-scoped state shared by the marketing poster screens; no field here is observable, so
 * callers read the values again after each suspend call returns.
 */
class MarketingPosterViewModel : ViewModel() {
    /**
     * Stays null until findPainter runs, and is set back to null when the poster's type or typeId
     * has no matching renderer.
     */
    var painter: Painter? = null
    var isEdit = false
    var moreType = 0
    var templateItems: List<MarketingPosterItem> = emptyList()
    var mineItems: List<MarketingPosterItem> = emptyList()

    /**
     * Mutated in place by requestAddPoster (its id) and by the generator methods (its extend), so
     * callers holding this reference see those changes.
     */
    var currentPoster: MarketingPoster = MarketingPoster()
    var isFirst = true

    /**
     * Both start as Uri.EMPTY rather than null, so an unset image can be checked against Uri.EMPTY
     * without null handling.
     */
    var uri = Uri.EMPTY
    var select = Uri.EMPTY

    /**
     * Refilled by requestGetProducts, where the first product becomes the default selection.
     */
    var productItems: List<ProductItem> = emptyList()
    /**
     * Length choices for product copy; the first entry, 140, is checked by default, so a selection
     * exists before the user picks one.
     */
    val productCountItems = listOf(
        CountItem(count = 140, checked = true),
        CountItem(count = 200),
        CountItem(count = 300),
        CountItem(count = 400),
        CountItem(count = 500),
    )
    /**
     * The style with type 1 is preselected; the type number identifies the style and the title is
     * its label.
     */
    val productStyleItems = listOf(
        StyleItem(type = 1, title = "公众号风格", checked = true),
        StyleItem(type = 2, title = "小红书风格"),
    )
    var needRefreshProducts = true

    /**
     * The order of these four entries matters: requestGeneratePointTitle maps the checked index
     * 0–3 to its endpoint. Only the last, custom entry has an empty require and is the only one
     * sent through generatePointTitleCustom.
     */
    val pointTypeItems = listOf(
        TypeItem(
            icon = R.drawable.png_marketing_content_knowledge_point_type_01,
            title = "产品优势",
            desc = "产品独特卖点和竞争优势",
            require = "产品独特卖点和竞争优势",
            checked = true
        ),
        TypeItem(
            icon = R.drawable.png_marketing_content_knowledge_point_type_02,
            title = "用户价值",
            desc = "为用户带来的收益和价值",
            require = "为用户带来的收益和价值"
        ),
        TypeItem(
            icon = R.drawable.png_marketing_content_knowledge_point_type_03,
            title = "领域观点",
            desc = "行业专业简介和观点",
            require = "行业专业简介和观点"
        ),
        TypeItem(
            icon = R.drawable.png_marketing_content_knowledge_point_type_04,
            title = "其他",
            desc = "您可以自定义内容方向",
            require = ""
        ),
    )
    /**
     * Same default as productCountItems, but kept as a separate list so the point screen's
     * selection does not change the product screen's.
     */
    val pointCountItems = listOf(
        CountItem(count = 140, checked = true),
        CountItem(count = 200),
        CountItem(count = 300),
        CountItem(count = 400),
        CountItem(count = 500),
    )
    val pointStyleItems = listOf(
        StyleItem(type = 1, title = "公众号风格", checked = true),
        StyleItem(type = 2, title = "小红书风格"),
    )
    /**
     * Filled by requestGeneratePointTitle with the first title checked;
     * requestGeneratePointContent reads the checked title from here.
     */
    var pointTitleItems: List<TitleItem> = emptyList()

    // Picks the painter matching the current poster's type and template id, or null if none matches
    fun findPainter() {
        // The outer value picks the poster category (1 business introduction, 2 resource
        // introduction, 3 personal story, 4 share point, 5 event promotion, 6 product promotion)
        // and typeId picks one of four layouts. For example, type 3 with typeId 2 yields
        // MarketingPosterPersonalStoryPainter02, and typeId 5 in any category yields null.
        painter = when (currentPoster.type) {
            1 -> {
                when (currentPoster.typeId) {
                    1 -> {
                        MarketingPosterBusinessIntroductionPainter01()
                    }
                    2 -> {
                        MarketingPosterBusinessIntroductionPainter02()
                    }
                    3 -> {
                        MarketingPosterBusinessIntroductionPainter03()
                    }
                    4 -> {
                        MarketingPosterBusinessIntroductionPainter04()
                    }
                    else -> null
                }
            }
            2 -> {
                when (currentPoster.typeId) {
                    1 -> {
                        MarketingPosterResourceIntroductionPainter01()
                    }
                    2 -> {
                        MarketingPosterResourceIntroductionPainter02()
                    }
                    3 -> {
                        MarketingPosterResourceIntroductionPainter03()
                    }
                    4 -> {
                        MarketingPosterResourceIntroductionPainter04()
                    }
                    else -> null
                }
            }
            3 -> {
                when (currentPoster.typeId) {
                    1 -> {
                        MarketingPosterPersonalStoryPainter01()
                    }
                    2 -> {
                        MarketingPosterPersonalStoryPainter02()
                    }
                    3 -> {
                        MarketingPosterPersonalStoryPainter03()
                    }
                    4 -> {
                        MarketingPosterPersonalStoryPainter04()
                    }
                    else -> null
                }
            }
            4 -> {
                when (currentPoster.typeId) {
                    1 -> {
                        MarketingPosterSharePointPainter01()
                    }
                    2 -> {
                        MarketingPosterSharePointPainter02()
                    }
                    3 -> {
                        MarketingPosterSharePointPainter03()
                    }
                    4 -> {
                        MarketingPosterSharePointPainter04()
                    }
                    else -> null
                }
            }
            5 -> {
                when (currentPoster.typeId) {
                    1 -> {
                        MarketingPosterEventPromotionPainter01()
                    }
                    2 -> {
                        MarketingPosterEventPromotionPainter02()
                    }
                    3 -> {
                        MarketingPosterEventPromotionPainter03()
                    }
                    4 -> {
                        MarketingPosterEventPromotionPainter04()
                    }
                    else -> null
                }
            }
            6 -> {
                when (currentPoster.typeId) {
                    1 -> {
                        MarketingPosterProductPromotionPainter01()
                    }
                    2 -> {
                        MarketingPosterProductPromotionPainter02()
                    }
                    3 -> {
                        MarketingPosterProductPromotionPainter03()
                    }
                    4 -> {
                        MarketingPosterProductPromotionPainter04()
                    }
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Loads products and returns an empty string on success, or the server message (empty if
     * absent) on failure.
     */
    suspend fun requestGetProducts(): String {
        val resp = API.knowledge.getProducts()
        // The list is replaced even when the status is not ok, using whatever data the response
        // carries; an empty result leaves nothing checked, so requestGenerateProductPoster would
        // then return its product-selection error.
        productItems = resp.data.map { ProductItem(data = it) }
        productItems.firstOrNull()?.checked = true
        return if (resp.status == "ok") {
            ""
        } else {
            resp.msg ?: ""
        }
    }

    /**
     * Delegates paging to MarketingPosterModel, passing append through, and rebuilds mineItems
     * from the model's full posters list rather than from this response's data.
     */
    suspend fun requestGetMines(append: Boolean = false): CommonResponse<List<MarketingPoster>> {
        val resp = MarketingPosterModel.requestGetMinePosters(append)
        // On failure mineItems keeps its previous contents, and the whole response goes back so
        // the caller can check status and message.
        if (resp.status == "ok") {
            mineItems = MarketingPosterModel.posters.map { MarketingPosterItem(data = it) }
        }
        return resp
    }

    /**
     * Loads poster templates; like requestGetProducts, it replaces templateItems even on a non-ok
     * status.
     */
    suspend fun requestGetTemplates(): String? {
        val resp = API.marketing.getPosterTemplates()
        templateItems = resp.data.map { MarketingPosterItem(data = it) }
        return if (resp.status == "ok") {
            ""
        } else {
            resp.msg
        }
    }

    /**
     * Creates currentPoster on the server. On success the returned id is copied into the poster,
     * so a later requestUpdatePoster sends that id with the body.
     */
    suspend fun requestAddPoster(): String? {
        val resp = API.marketing.addPoster(body = currentPoster)
        return if (resp.status == "ok") {
            currentPoster.id = resp.data.id
            ""
        } else {
            resp.msg
        }
    }

    /**
     * Sends the whole currentPoster as it stands, including any generator output already written
     * into its extend.
     */
    suspend fun requestUpdatePoster(): String {
        val resp = API.marketing.updatePoster(body = currentPoster)
        return if (resp.status == "ok") {
            ""
        } else {
            resp.msg ?: ""
        }
    }

    /**
     * Deletes every poster checked in mineItems; if none is checked, the call is still made with
     * an empty id list. mineItems is not refreshed here, so callers reload it with
     * requestGetMines.
     */
    suspend fun requestDeletePoster(): String {
        val resp = API.marketing.deletePoster(items = mineItems.filter { it.checked }.map { it.data.id })
        return if (resp.status == "ok") {
            ""
        } else {
            resp.msg ?: ""
        }
    }

    suspend fun requestGeneratePointTitle(): String? {
        // indexOfFirst returns -1 when no type is checked, and that falls to the else branch,
        // which builds a local error response instead of calling the server.
        val index = pointTypeItems.indexOfFirst { it.checked }
        val resp = when (index) {
            0 -> {
                API.generator.generatePointTitle01()
            }
            1 -> {
                API.generator.generatePointTitle02()
            }
            2 -> {
                API.generator.generatePointTitle03()
            }
            3 -> {
                // Only the fourth type goes here, sending that item's require text as the custom
                // direction.
                API.generator.generatePointTitleCustom(require = pointTypeItems[index].require)
            }
            else -> {
                CommonResponse("error", "类型选择不正确", GeneratePointTitleResponse())
            }
        }
        // A non-ok status and an ok response without titles both fall through to returning
        // resp.msg, so the message can be null even though the call failed.
        val respOk = if (resp.status == "ok") resp else null
        val titles = respOk?.data?.titles
        return if (titles != null) {
            // Replaces any earlier titles and preselects the first; an empty titles list returns
            // success but leaves no title checked.
            pointTitleItems = titles.map { TitleItem(title = it.title) }
            pointTitleItems.firstOrNull()?.checked = true
            ""
        } else {
            resp.msg
        }
    }

    /**
     * Each precondition returns its own fixed message before any network call: no checked title,
     * no checked type, or a current poster whose extend is not a SharePointExtend.
     */
    suspend fun requestGeneratePointContent(): String? {
        val title = pointTitleItems.firstOrNull { it.checked }?.title ?: return "标题选择不正确"
        val require = pointTypeItems.firstOrNull { it.checked }?.require ?: return "类型选择不正确"
        val extend = currentPoster.extend as? SharePointExtend ?: return "编辑类型错误"
        val resp = API.generator.generatePointContent(title = title, require = require)
        val respOk = if (resp.status == "ok") resp else null
        val data = respOk?.data
        return if (data != null) {
            // The generated title and opinions overwrite the extend inside currentPoster, so the
            // painter and a later add or update see them without another assignment.
            extend.title = data.title
            extend.opinions = data.opinions.map { opinion ->
                SharePointExtend.Opinion().also {
                    it.title = opinion.title
                    it.content = opinion.content
                }
            } as MutableList<SharePointExtend.Opinion>
            ""
        } else {
            resp.msg
        }
    }

    /**
     * require is passed to the server unchanged and may be null. The checked product's id selects
     * what to promote, and the poster must carry a ProductPromotionExtend.
     */
    suspend fun requestGenerateProductPoster(require: String?): String? {
        val data = productItems.firstOrNull { it.checked }?.data ?: return "产品选择不正确"
        val product = data.id
        val extend = currentPoster.extend as? ProductPromotionExtend ?: return "编辑类型错误"
        val resp = API.generator.generateProductPromotionPoster(product = product, require = require)
        val respOk = if (resp.status == "ok") resp else null
        val respData = respOk?.data
        return if (respData != null) {
            // The subtitle takes the product name returned by the generator, and the returned
            // contents become the merits list.
            extend.title = respData.title
            extend.subtitle = respData.product
            extend.merits = respData.contents as MutableList<String>
            ""
        } else {
            resp.msg
        }
    }

    /**
     * Unlike the other methods, this one returns the generated slogan on success and an empty
     * string on failure, so an empty result means the call did not succeed.
     */
    suspend fun requestGenerateSlogan(): String? {
        val resp = API.generator.generateSlogan()
        return if (resp.status == "ok") {
            (resp.data as GenerateBusinessCardContentResponse).slogan
        } else {
            ""
        }
    }

}
