/*
 * Holds, as one shared object, the state of a marketing poster editor: option lists for content
 * category, word count and style, Compose-observed lists of templates and the user's own posters,
 * and the poster form being edited. Templates are built locally from drawable covers, each tagged
 * with a type and a typeId. selectPosterStyle maps that same pair on posterForm to a painter. The
 * request methods send posterForm or the checked list entries to ServiceLocator APIs and write
 * generated text back into posterForm.extend. Most of them return an error message, or an empty
 * string when the call succeeded. Titles must be generated before point content, and products must
 * be loaded before a product poster can be generated.
 */
package app.poster

import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solnelor.aldania.R
import app.marketing.MarketingView
import app.ui.model.CountItem
import app.ui.model.DataItem
import app.ui.model.HeaderItem
import app.ui.model.LabelItem
import app.ui.model.ModelItem
import app.ui.model.StyledTextItem
import app.util.ResourceUriHelper
import app.network.ServiceLocator
import app.network.request
import aldania.network.response.ApiResult
import aldania.network.response.GeneratePointTitleResponse
import marketing.extend.BusinessIntroductionExtend
import marketing.extend.EventPromotionExtend
import marketing.extend.ExtendData
import marketing.extend.MarketingPoster
import marketing.extend.PersonalStoryExtend
import marketing.extend.ProductPromotionExtend
import marketing.extend.ResourceIntroductionExtend
import marketing.extend.SharePointExtend
import repository.MarketingPosterRepository
import repository.ProfileRepository
import kotlinx.coroutines.Dispatchers

object MarketingPosterViewModel {
    private val defaultSizes = mutableListOf(
        CountItem(140, checked = true),
        CountItem(200),
        CountItem(300),
        CountItem(400),
        CountItem(500)
    )

    private val styleOptions = mutableListOf(
        StyledTextItem(1, "公众号风格", true),
        StyledTextItem(2, "小红书风格")
    )

    /**
     * Order matters: requestGeneratePointTitle picks its API call by the index of the checked
     * entry, so reordering changes which call runs. The first entry starts checked. The last
     * entry's require is passed unchanged to generateRequire.
     */
    val categories: MutableList<HeaderItem> = mutableListOf(
        HeaderItem(
            R.drawable.ic_product_advantage,
            "产品优势",
            "产品独特卖点和竞争优势",
            "产品独特卖点和竞争优势",
            true
        ),
        HeaderItem(
            R.drawable.ic_user_value,
            "用户价值",
            "为用户带来的收益和价值",
            "为用户带来的收益和价值"
        ),
        HeaderItem(
            R.drawable.ic_domain_view,
            "领域观点",
            "行业专业简介和观点",
            "行业专业简介和观点"
        ),
        HeaderItem(
            R.drawable.ic_other_direction,
            "其他",
            "您可以自定义内容方向",
            ""
        )
    )

    /**
     * Word count choices with 140 checked at start.
     */
    val sizes = mutableListOf(
        CountItem(140, checked = true),
        CountItem(200),
        CountItem(300),
        CountItem(400),
        CountItem(500)
    )

    /**
     * Style choices with ids 1 and 2, the first checked at start.
     */
    val styles = mutableListOf(
        StyledTextItem(1, "公众号风格", true),
        StyledTextItem(2, "小红书风格")
    )

    /**
     * Compose snapshot list, so each clear or add here notifies observers; only
     * requestGetTemplates refills it.
     */
    val templates: SnapshotStateList<DataItem> = mutableStateListOf()

    /**
     * Rebuilt by requestGetMines only when the fetch succeeds; requestDeletePoster sends the ids
     * of its checked entries.
     */
    val mines: SnapshotStateList<DataItem> = mutableStateListOf()

    // 微调保存海报
    var posterForm: MarketingPoster = MarketingPoster()
    var canEdit = true
    // true while the editor shows the edit mode
    var isGenerating = false
    var isModified = false

    var imageUri = Uri.EMPTY
    var logoUri = Uri.EMPTY


    // 海报风格
    var posterStyle: MarketingView? = null

    var autoGenerate = true

    /**
     * Replaced only by requestGeneratePointTitle, which checks the first entry;
     * requestGeneratePointContent sends whichever entry is checked.
     */
    var titles: List<LabelItem> = emptyList()
        private set

    /**
     * Filled by requestGetProducts with the first entry checked; requestGenerateProductPoster
     * reads the checked one.
     */
    var products: List<ModelItem> = emptyList()
        private set

    /**
     * Uses the same 1-based type and typeId numbering as getPosterTemplates, so for example type 2
     * with typeId 3 gives MarketingPosterIntro03Painter. Any pair not listed, and every typeId of
     * type 5, leaves posterStyle null. Set posterForm before calling this.
     */
    fun selectPosterStyle() {
        posterStyle = when (posterForm.type) {
            1 -> {
                when (posterForm.typeId) {
                    1 -> BusinessIntroductionPainter()
                    2 -> BusinessIntroduction02Painter()
                    3 -> BusinessIntroPainter()
                    4 -> BusinessIntroduction04Painter()
                    else -> null // 未知海报风格
                }
            }

            2 -> {
                when (posterForm.typeId) {
                    1 -> ResourceIntroPainter()
                    2 -> ResourceIntroduction02Painter()
                    3 -> MarketingPosterIntro03Painter()
                    4 -> MarketingPosterIntro04Painter()
                    else -> null // 未知海报风格
                }
            }

            3 -> {
                when (posterForm.typeId) {
                    1 -> PersonalStoryPosterPainter()
                    2 -> PersonalStoryPainter()
                    3 -> PersonalStory03Painter()
                    4 -> PersonalStory04Painter()
                    else -> null // 未知海报风格
                }
            }

            4 -> {
                when (posterForm.typeId) {
                    1 -> SharePointPosterPainter()
                    2 -> MarketingPosterPainter02()
                    3 -> SharePosterPainter()
                    4 -> MarketingPosterSharePointPainter04()
                    else -> null // 未知海报风格
                }
            }

            5 -> {
                when (posterForm.typeId) {
                    else -> null // 未知海报风格
                }
            }

            6 -> {
                when (posterForm.typeId) {
                    1 -> ProductPromotion01Painter()
                    2 -> ProductPromotionPainter()
                    3 -> ProductPromotion03Painter()
                    4 -> ProductPromotionPosterPainter()
                    else -> null // 未知海报风格
                }
            }

            else -> null // 未知海报风格
        }
    }

    /**
     * **获取预设模板**
     *
     * **响应**
     * - 模板列表
     */
    suspend fun getPosterTemplates(
    ): ApiResult<List<MarketingPoster>> {
        // Builds the list on Dispatchers.Default; nothing in the block calls the network.
        return request(
            emptyList(),
            Dispatchers.Default
        ) {
            val templateCovers = listOf(
                intArrayOf(
                    R.drawable.poster_advertisement_1,
                    R.drawable.poster_advertisement_2,
                    R.drawable.poster_advertisement_3,
                    R.drawable.poster_advertisement_4
                ),
                intArrayOf(
                    R.drawable.poster_resource_introduce_1,
                    R.drawable.poster_resource_introduce_2,
                    R.drawable.poster_resource_introduce_3,
                    R.drawable.poster_resource_introduce_4
                ),
                intArrayOf(
                    R.drawable.poster_professional_introduce_1,
                    R.drawable.poster_professional_introduce_2,
                    R.drawable.poster_professional_introduce_3,
                    R.drawable.poster_professional_introduce_4
                ),
                intArrayOf(
                    R.drawable.poster_special_points_1,
                    R.drawable.poster_special_points_2,
                    R.drawable.poster_special_points_3,
                    R.drawable.poster_special_points_4
                ),
                intArrayOf(),
                intArrayOf(
                    R.drawable.poster_commodity_propaganda_1,
                    R.drawable.poster_commodity_propaganda_2,
                    R.drawable.poster_commodity_propaganda_3,
                    R.drawable.poster_commodity_propaganda_4
                )
            )
            // This local list shadows the templates property, which is only filled from it later
            // by requestGetTemplates.
            val templates = mutableListOf<MarketingPoster>()
            // The list position gives the poster type, counted from 1. The empty array at position
            // 4 means type 5 gets no templates, which matches selectPosterStyle having no painters
            // for type 5. For example, position 5 holds type 6, and its third cover gets typeId 3,
            // which draws with ProductPromotion03Painter.
            templateCovers.forEachIndexed { index, covers ->
                val type = index + 1
                // Five of the six arrays hold four covers each, so 5 × 4 = 20 templates come out,
                // with typeId 1 to 4 within each type.
                covers.forEachIndexed { index1, cover ->
                    templates.add(MarketingPoster().apply {
                        this.type = type
                        this.typeId = index1 + 1 // 模板从 1 开始编号
                        this.cover = ResourceUriHelper.getResourceUri(cover)
                        // 生成默认数据
                        this.extend = when (this.type) {
                            1 -> BusinessIntroductionExtend()
                            2 -> ResourceIntroductionExtend()
                            3 -> PersonalStoryExtend()
                            4 -> SharePointExtend()
                            5 -> EventPromotionExtend()
                            6 -> ProductPromotionExtend()
                            else -> ExtendData()
                        }
                    })
                }
            }
            // The block builds its result with a fixed ok status and success message.
            ApiResult("ok", "获取成功", templates)
        }
    }

    /**
     * **更新海报数据**
     *
     * **请求数据**
     * - 修改后的海报数据
     *
     * **响应**
     * - 响应错误
     */
    suspend fun requestUpdatePoster(): String {
        // Sends the whole posterForm; the server message comes back only when the result is an
        // error.
        val result = ServiceLocator.marketingApi.updatePoster(posterForm)
        return if (result.isError) result.message else ""
    }

    /**
     * **添加海报**
     *
     * **请求数据**
     * - 待保存的海报数据
     *
     * **响应**
     * - 错误信息
     */
    suspend fun requestAddPoster(): String {
        val result = ServiceLocator.marketingApi.addPoster(
            posterForm
        )
        // On success the server id is copied into posterForm, so a later requestUpdatePoster sends
        // the same form with its id set.
        return if (result.isSuccess) {
            val posterId = result.data.id
            posterForm.id = posterId
            ""
        } else result.message
    }

    /**
     * **删除海报**
     *
     * **请求数据**
     * - 待删除的海报
     *
     * **响应**
     * - 错误信息
     */
    suspend fun requestDeletePoster(): String {
        // If nothing is checked, an empty id list is sent. mines itself is left unchanged here.
        val posters = mines.filter { it.checked }.map { it.data.id }
        val result = ServiceLocator.marketingApi.deletePoster(posters)
        return if (result.isError) result.message else ""
    }

    /**
     * The title comes from titles, so requestGeneratePointTitle must run first. posterForm.extend
     * must be a SharePointExtend, as type 4 templates create. Each missing piece returns its own
     * message before any request is made. On success the title and all opinions in the extend are
     * replaced.
     */
    suspend fun requestGeneratePointContent(): String {
        val title =
            titles.find { it.checked }?.title
                ?: return "标题选择不正确"
        val header = categories.find { it.checked }?.require
            ?: return "类型选择不正确"
        val extend = (posterForm.extend as? SharePointExtend)
            ?: return "编辑类型错误"
        val result = ServiceLocator.generateApi.generatePoster(title, header)
        if (result.isSuccess) {
            // A success with null data returns the result's message, which is not empty, so
            // callers see it as a failure.
            val content = result.data
                ?: return result.message
            extend.title = content.title
            extend.opinions = content.opinions.map {
                SharePointExtend.Opinion().apply {
                    this.title = it.title
                    this.content = it.content
                }
            } as MutableList<SharePointExtend.Opinion>
            return ""
        } else return result.message
    }

    suspend fun requestGeneratePointTitle(): String {
        // When no category is checked, indexOfFirst gives -1 and the else branch builds a local
        // error result. For example, with the second category checked the index is 1 and
        // generateAdVariant runs.
        val result = when (categories.indexOfFirst { it.checked }) {
            0 -> ServiceLocator.generateApi.generateAd()
            1 -> ServiceLocator.generateApi.generateAdVariant()
            2 -> ServiceLocator.generateApi.generateAdvertisement()
            3 -> ServiceLocator.generateApi.generateRequire(
                categories[3].require
            )

            else -> ApiResult("error", "类型选择不正确", GeneratePointTitleResponse())
        }
        if (result.isSuccess) {
            val pointTitles = result.data?.titles
            if (pointTitles != null) {
                // The first generated title becomes checked. An empty title list still returns ""
                // but leaves nothing checked, so requestGeneratePointContent would then return its
                // title error.
                titles = pointTitles.map { it.title }
                    .map { LabelItem(it) }
                    .also { it.firstOrNull()?.checked = true }
                return ""
            }
        }
        // Reached on failure, or on success with null titles; in both cases titles keeps its old
        // value.
        return result.message
    }

    /**
     * require is passed unchanged to the product generate call.
     */
    suspend fun requestGenerateProductPoster(require: String): String {
        val product = products.find { it.checked }?.data
            ?: return "产品选择不正确"
        val productId = product.id
        val extend = posterForm.extend as? ProductPromotionExtend
            ?: return "编辑类型错误"
        val result = ServiceLocator.generateApi.generateCommodityPropaganda(
            productId,
            require
        )
        // On success the extend's title, subtitle and merits are overwritten; the subtitle takes
        // the response's product field.
        if (result.isSuccess) {
            val productPoster = result.data
                ?: return result.message
            extend.title = productPoster.title
            extend.subtitle = productPoster.product
            extend.merits = productPoster.contents as MutableList<String>
            return ""
        } else return result.message
    }

    /**
     * Unlike the other requests, this returns the slogan on success and an empty string on
     * failure, so an empty string here means nothing was generated.
     */
    suspend fun requestGenerateSlogan(): String {
        val result = ServiceLocator.generateApi.generatePresentation()
        return if (result.isSuccess) {
            result.data.slogan
        } else ""
    }

    suspend fun requestGetMines(
        refresh: Boolean
    ): ApiResult<List<MarketingPoster>> {
        // refresh is passed straight to the repository. On success mines is rebuilt from the
        // repository's posters list, not from result.data. On failure the old entries stay.
        val result = MarketingPosterRepository.instance
            .requestGet(refresh)
        if (result.isSuccess) {
            mines.clear()
            MarketingPosterRepository.instance.posters
                .forEach {
                    mines.add(DataItem(it))
                }
        }
        return result
    }

    suspend fun requestGetProducts(): String {
        // getProducts receives the profile's phone value as its companyId.
        val companyId = ProfileRepository.DEFAULT.profile.phone
        val result = ServiceLocator.knowledgeApi.getProducts(companyId)
        // products is replaced from result.data even when the result is an error; the error
        // message is returned afterwards.
        products = result.data.map { ModelItem(it) }
            .also { it.firstOrNull()?.checked = true }
        return if (result.isError) result.message else ""
    }

    suspend fun requestGetTemplates(): String {
        // templates is cleared and refilled from result.data before the error check, so it is
        // replaced whatever the status.
        val result = getPosterTemplates()
        templates.clear()
        result.data.forEach {
            templates.add(DataItem(it))
        }
        return if (result.isError) result.message else ""
    }

    var selectedIndex = 0
}
