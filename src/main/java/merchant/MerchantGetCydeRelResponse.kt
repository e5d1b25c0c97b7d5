/*
 * Models one merchant commodity record as 41 read-only properties and serializes it with a
 * hand-written kotlinx.serialization serializer that maps each property to a wire key by element
 * index 0 to 40. Decoding reads elements into locals, records which indexes were seen in two Int
 * bitmasks, and passes both masks to a marker constructor that gives every unseen property its
 * empty or zero default. Encoding runs through write_Self, which leaves out values still at that
 * default unless the format asks for defaults. The descriptor, the table P, childSerializers,
 * write_Self, deserialize and the marker constructor must all use the same index order.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION_ERROR")

package merchant

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.internal.StringSerializer
import serializer.BigDecimalSerializer
import serializer.ProfitBigDecimalSerializer
import java.math.BigDecimal

/**
 * Binding the class to Serializer means the plugin's serializer() returns the hand-written object
 * below. Any property added here must be wired by hand into every index-based table in this file.
 */
@Serializable(with = MerchantGetCydeRelResponse.Serializer::class)
class MerchantGetCydeRelResponse {
    /**
     * Element 0, wire key after_sale_type. Unlike the other lists it travels as one comma-joined
     * string through CommaSeparatedListSerializer, so ["a","b"] is sent as "a,b".
     */
    val afterSaleTypes: List<String>// 退售后服务
    val attributeTags: List<String>
    val brandId: String// 品牌 ID
    val brandName: String
    val categoryId: String// 商品分类 ID
    val categoryName: String// 商品分类名称
    val certificateLabels: List<String>// 资质标签
    val commodityTip: String// 商品提示
    val commodityDistributionId: String// 分销设置
    val commodityState: Int// 商品状态
    val coreBrief: String// 核心卖点
    val coverStorePath: String// 封面存储路径
    val coverUrl: String// 商品封面 URL
    val coverUrls: List<String>
    /**
     * Wire key create_t. The Long is read and written as is, with no unit conversion in this file.
     * 0L doubles as the default, so a sent 0 and a missing key decode to the same value.
     */
    val createTime: Long// 商品创建时间
    val crowd: String// 面向人群
    val crowdTags: List<String>
    val customIds: List<String>// 自定义 ID
    val description: String// 商品详文
    val distributionState: Int// 商品分销状态
    val functionTags: List<String>
    /**
     * Element 21. Because 0L is both the default and the value write_Self omits, an id of 0 cannot
     * be told apart from a missing id after decoding.
     */
    val id: Long// 商品 ID
    /**
     * The wire key isBrandCommodity is camelCase, unlike most keys here. false is the default and
     * is left out on encode.
     */
    val isBrandCommodity: Boolean

    val mallCommodityId: String// 关联商品 ID
    val mallShopId: String// 关联店铺 ID
    val name: String// 商品名称
    /**
     * The equals parameter is also named other and shadows this property, so inside equals the
     * property must be read as this.other.
     */
    val other: String// 其他
    val owner: Int
    val postage: Boolean
    /**
     * Element 29, read and written by BigDecimalSerializer. Equality uses BigDecimal.equals, which
     * counts scale, so 1.0 and 1.00 are different prices.
     */
    val price: BigDecimal
    /**
     * Element 30, wire key profit_amount. It is handled by ProfitBigDecimalSerializer, a different
     * class from the one used for price.
     */
    val profit: BigDecimal
    /**
     * Element 31 is the last index tracked in seen0. Its presence bit is the sign bit, 0x80000000.
     */
    val project: Int// 项目
    /**
     * Element 32 is the first index tracked in seen1, at bit value 1.
     */
    val sceneTags: List<String>
    val seq: Int// 商品排序值
    val shopLogo: String// 店铺 Logo
    val shopName: String
    /**
     * This is the only list of Int. It is decoded through ArrayListSerializer(IntSerializer), so
     * its casts use KSerializer<List<Int>>.
     */
    val tags: List<Int>
    val updateTime: Long// 商品更新时间
    val url: String// 商品链接
    val videoUrls: List<String>// 视频 URL 列表
    /**
     * Element 40 is the highest index. Its presence bit in seen1 is 256, because 40 - 32 = 8 and 1
     * shl 8 = 256.
     */
    val weightValue: Int

    /**
     * Each parameter defaults to the same value that the marker constructor substitutes and that
     * write_Self omits. So MerchantGetCydeRelResponse() encodes as an empty structure unless the
     * format encodes defaults.
     */
    constructor(
        afterSaleTypes: List<String> = emptyList(),// 退售后服务
        attributeTags: List<String> = emptyList(),
        brandId: String = "",// 品牌 ID
        brandName: String = "",
        categoryId: String = "",// 商品分类 ID
        categoryName: String = "",// 商品分类名称
        certificateLabels: List<String> = emptyList(),// 资质标签
        commodityTip: String = "",// 商品提示
        commodityDistributionId: String = "",// 分销设置
        commodityState: Int = 0,// 商品状态
        coreBrief: String = "",// 核心卖点
        coverStorePath: String = "",// 封面存储路径
        coverUrl: String = "",// 商品封面 URL
        coverUrls: List<String> = emptyList(),
        createTime: Long = 0L,// 商品创建时间
        crowd: String = "",// 面向人群
        crowdTags: List<String> = emptyList(),
        customIds: List<String> = emptyList(),// 自定义 ID
        description: String = "",// 商品详文
        distributionState: Int = 0,// 商品分销状态
        functionTags: List<String> = emptyList(),
        id: Long = 0L,// 商品 ID
        isBrandCommodity: Boolean = false,
        mallCommodityId: String = "",// 关联商品 ID
        mallShopId: String = "",// 关联店铺 ID
        name: String = "",// 商品名称
        other: String = "",// 其他
        owner: Int = 0,
        postage: Boolean = false,
        price: BigDecimal = BigDecimal.ZERO,
        profit: BigDecimal = BigDecimal.ZERO,
        project: Int = 0,// 项目
        sceneTags: List<String> = emptyList(),
        seq: Int = 0,// 商品排序值
        shopLogo: String = "",// 店铺 Logo
        shopName: String = "",
        tags: List<Int> = emptyList(),
        updateTime: Long = 0L,// 商品更新时间
        url: String = "",// 商品链接
        videoUrls: List<String> = emptyList(),// 视频 URL 列表
        weightValue: Int = 0,
    ) {
        // Lists are stored by plain assignment without copying. A mutable list passed in can still
        // change after construction, even though the property itself is read-only.
        this.afterSaleTypes = afterSaleTypes// 退售后服务
        this.attributeTags = attributeTags
        this.brandId = brandId// 品牌 ID
        this.brandName = brandName
        this.categoryId = categoryId// 商品分类 ID
        this.categoryName = categoryName// 商品分类名称
        this.certificateLabels = certificateLabels// 资质标签
        this.commodityTip = commodityTip// 商品提示
        this.commodityDistributionId = commodityDistributionId// 分销设置
        this.commodityState = commodityState// 商品状态
        this.coreBrief = coreBrief// 核心卖点
        this.coverStorePath = coverStorePath// 封面存储路径
        this.coverUrl = coverUrl// 商品封面 URL
        this.coverUrls = coverUrls
        this.createTime = createTime// 商品创建时间
        this.crowd = crowd// 面向人群
        this.crowdTags = crowdTags
        this.customIds = customIds// 自定义 ID
        this.description = description// 商品详文
        this.distributionState = distributionState// 商品分销状态
        this.functionTags = functionTags
        this.id = id// 商品 ID
        this.isBrandCommodity = isBrandCommodity
        this.mallCommodityId = mallCommodityId// 关联商品 ID
        this.mallShopId = mallShopId// 关联店铺 ID
        this.name = name// 商品名称
        this.other = other// 其他
        this.owner = owner
        this.postage = postage
        this.price = price
        this.profit = profit
        this.project = project// 项目
        this.sceneTags = sceneTags
        this.seq = seq// 商品排序值
        this.shopLogo = shopLogo// 店铺 Logo
        this.shopName = shopName
        this.tags = tags
        this.updateTime = updateTime// 商品更新时间
        this.url = url// 商品链接
        this.videoUrls = videoUrls// 视频 URL 列表
        this.weightValue = weightValue
    }

    // Used by the deserializer: fields whose bit is missing in seen0/seen1 get their default value.
    constructor(
        seen0: Int,
        seen1: Int,
        afterSaleTypes: List<String>?,// 退售后服务
        attributeTags: List<String>?,
        brandId: String?,// 品牌 ID
        brandName: String?,
        categoryId: String?,// 商品分类 ID
        categoryName: String?,// 商品分类名称
        certificateLabels: List<String>?,// 资质标签
        commodityTip: String?,// 商品提示
        commodityDistributionId: String?,// 分销设置
        commodityState: Int,// 商品状态
        coreBrief: String?,// 核心卖点
        coverStorePath: String?,// 封面存储路径
        coverUrl: String?,// 商品封面 URL
        coverUrls: List<String>?,
        createTime: Long,// 商品创建时间
        crowd: String?,// 面向人群
        crowdTags: List<String>?,
        customIds: List<String>?,// 自定义 ID
        description: String?,// 商品详文
        distributionState: Int,// 商品分销状态
        functionTags: List<String>?,
        id: Long,// 商品 ID
        isBrandCommodity: Boolean,
        mallCommodityId: String?,// 关联商品 ID
        mallShopId: String?,// 关联店铺 ID
        name: String?,// 商品名称
        other: String?,// 其他
        owner: Int,
        postage: Boolean,
        price: BigDecimal?,
        profit: BigDecimal?,
        project: Int,// 项目
        sceneTags: List<String>?,
        seq: Int,// 商品排序值
        shopLogo: String?,// 店铺 Logo
        shopName: String?,
        tags: List<Int>?,
        updateTime: Long,// 商品更新时间
        url: String?,// 商品链接
        videoUrls: List<String>?,// 视频 URL 列表
        weightValue: Int,
        serializationConstructorMarker: SerializationConstructorMarker?,
    ) {
        // A cleared bit 1 in seen0 means index 0 never arrived, so the default is used. A set bit
        // means deserialize assigned a value, which the !! relies on. Example: input with only
        // brand_id gives seen0 = 4 and seen1 = 0, so only brandId keeps a decoded value.
        this.afterSaleTypes = if ((seen0 and 1) == 0) emptyList() else afterSaleTypes!!// 退售后服务
        this.attributeTags = if ((seen0 and 2) == 0) emptyList() else attributeTags!!
        this.brandId = if ((seen0 and 4) == 0) "" else brandId!!// 品牌 ID
        this.brandName = if ((seen0 and 8) == 0) "" else brandName!!
        this.categoryId = if ((seen0 and 16) == 0) "" else categoryId!!// 商品分类 ID
        this.categoryName = if ((seen0 and 32) == 0) "" else categoryName!!// 商品分类名称
        this.certificateLabels = if ((seen0 and 64) == 0) emptyList() else certificateLabels!!// 资质标签
        this.commodityTip = if ((seen0 and 128) == 0) "" else commodityTip!!// 商品提示
        this.commodityDistributionId = if ((seen0 and 256) == 0) "" else commodityDistributionId!!// 分销设置
        // Primitive parameters are not nullable, so no !! is needed. A cleared bit still replaces
        // whatever the local held with 0.
        this.commodityState = if ((seen0 and 512) == 0) 0 else commodityState// 商品状态
        this.coreBrief = if ((seen0 and 1024) == 0) "" else coreBrief!!// 核心卖点
        this.coverStorePath = if ((seen0 and 2048) == 0) "" else coverStorePath!!// 封面存储路径
        this.coverUrl = if ((seen0 and 4096) == 0) "" else coverUrl!!// 商品封面 URL
        this.coverUrls = if ((seen0 and 8192) == 0) emptyList() else coverUrls!!
        this.createTime = if ((seen0 and 16384) == 0) 0L else createTime// 商品创建时间
        this.crowd = if ((seen0 and 32768) == 0) "" else crowd!!// 面向人群
        this.crowdTags = if ((seen0 and 65536) == 0) emptyList() else crowdTags!!
        this.customIds = if ((seen0 and 131072) == 0) emptyList() else customIds!!// 自定义 ID
        this.description = if ((seen0 and 262144) == 0) "" else description!!// 商品详文
        this.distributionState = if ((seen0 and 524288) == 0) 0 else distributionState// 商品分销状态
        this.functionTags = if ((seen0 and 1048576) == 0) emptyList() else functionTags!!
        this.id = if ((seen0 and 2097152) == 0) 0L else id// 商品 ID
        this.isBrandCommodity = if ((seen0 and 4194304) == 0) false else isBrandCommodity
        this.mallCommodityId = if ((seen0 and 8388608) == 0) "" else mallCommodityId!!// 关联商品 ID
        this.mallShopId = if ((seen0 and 16777216) == 0) "" else mallShopId!!// 关联店铺 ID
        this.name = if ((seen0 and 33554432) == 0) "" else name!!// 商品名称
        this.other = if ((seen0 and 67108864) == 0) "" else other!!// 其他
        this.owner = if ((seen0 and 134217728) == 0) 0 else owner
        this.postage = if ((seen0 and 268435456) == 0) false else postage
        // A set bit for price or profit means decodeSerializableElement returned a BigDecimal, so
        // the !! holds. A cleared bit gives BigDecimal.ZERO.
        this.price = if ((seen0 and 536870912) == 0) BigDecimal.ZERO else price!!
        this.profit = if ((seen0 and 1073741824) == 0) BigDecimal.ZERO else profit!!
        // 0x80000000 is a Long literal. toInt() turns it into Int.MIN_VALUE, the same bit that 1
        // shl 31 sets in deserialize for index 31.
        this.project = if ((seen0 and 0x80000000.toInt()) == 0) 0 else project// 项目
        // From here on, indexes 32 to 40 test seen1 at bit (index - 32). sceneTags (32) tests 1,
        // seq (33) tests 2 and weightValue (40) tests 256.
        this.sceneTags = if ((seen1 and 1) == 0) emptyList() else sceneTags!!
        this.seq = if ((seen1 and 2) == 0) 0 else seq// 商品排序值
        this.shopLogo = if ((seen1 and 4) == 0) "" else shopLogo!!// 店铺 Logo
        this.shopName = if ((seen1 and 8) == 0) "" else shopName!!
        this.tags = if ((seen1 and 16) == 0) emptyList() else tags!!
        this.updateTime = if ((seen1 and 32) == 0) 0L else updateTime// 商品更新时间
        this.url = if ((seen1 and 64) == 0) "" else url!!// 商品链接
        this.videoUrls = if ((seen1 and 128) == 0) emptyList() else videoUrls!!// 视频 URL 列表
        this.weightValue = if ((seen1 and 256) == 0) 0 else weightValue
    }

    /**
     * Checks identity, then type, then all 41 properties in declaration order, returning at the
     * first difference. The BigDecimal properties compare with scale, so price 2.5 against 2.50
     * makes otherwise equal records unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantGetCydeRelResponse) return false
        // List.equals compares elements in order, so an ArrayList produced by decoding equals an
        // emptyList() or listOf() holding the same items.
        if (afterSaleTypes != other.afterSaleTypes) return false
        if (attributeTags != other.attributeTags) return false
        if (brandId != other.brandId) return false
        if (brandName != other.brandName) return false
        if (categoryId != other.categoryId) return false
        if (categoryName != other.categoryName) return false
        if (certificateLabels != other.certificateLabels) return false
        if (commodityTip != other.commodityTip) return false
        if (commodityDistributionId != other.commodityDistributionId) return false
        if (commodityState != other.commodityState) return false
        if (coreBrief != other.coreBrief) return false
        if (coverStorePath != other.coverStorePath) return false
        if (coverUrl != other.coverUrl) return false
        if (coverUrls != other.coverUrls) return false
        if (createTime != other.createTime) return false
        if (crowd != other.crowd) return false
        if (crowdTags != other.crowdTags) return false
        if (customIds != other.customIds) return false
        if (description != other.description) return false
        if (distributionState != other.distributionState) return false
        if (functionTags != other.functionTags) return false
        if (id != other.id) return false
        if (isBrandCommodity != other.isBrandCommodity) return false
        if (mallCommodityId != other.mallCommodityId) return false
        if (mallShopId != other.mallShopId) return false
        if (name != other.name) return false
        // The parameter named other shadows the property. this.other reads this object's field,
        // and other.other reads the argument's field.
        if (this.other != other.other) return false
        if (owner != other.owner) return false
        if (postage != other.postage) return false
        if (price != other.price) return false
        if (profit != other.profit) return false
        if (project != other.project) return false
        if (sceneTags != other.sceneTags) return false
        if (seq != other.seq) return false
        if (shopLogo != other.shopLogo) return false
        if (shopName != other.shopName) return false
        if (tags != other.tags) return false
        if (updateTime != other.updateTime) return false
        if (url != other.url) return false
        if (videoUrls != other.videoUrls) return false
        if (weightValue != other.weightValue) return false
        return true
    }

    /**
     * Folds every property that equals compares into a 31-based polynomial, so equal records
     * always hash equally.
     */
    override fun hashCode(): Int {
        // Each later term multiplies the running result by 31 first, so property order affects the
        // final hash.
        var result = afterSaleTypes.hashCode()
        result = 31 * result + attributeTags.hashCode()
        result = 31 * result + brandId.hashCode()
        result = 31 * result + brandName.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + certificateLabels.hashCode()
        result = 31 * result + commodityTip.hashCode()
        result = 31 * result + commodityDistributionId.hashCode()
        result = 31 * result + commodityState.hashCode()
        result = 31 * result + coreBrief.hashCode()
        result = 31 * result + coverStorePath.hashCode()
        result = 31 * result + coverUrl.hashCode()
        result = 31 * result + coverUrls.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + crowd.hashCode()
        result = 31 * result + crowdTags.hashCode()
        result = 31 * result + customIds.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + distributionState.hashCode()
        result = 31 * result + functionTags.hashCode()
        // Long.hashCode folds the value to an Int as (value xor (value ushr 32)).toInt().
        result = 31 * result + id.hashCode()
        result = 31 * result + isBrandCommodity.hashCode()
        result = 31 * result + mallCommodityId.hashCode()
        result = 31 * result + mallShopId.hashCode()
        result = 31 * result + name.hashCode()
        // Here other is the property, since hashCode has no parameter to shadow it.
        result = 31 * result + other.hashCode()
        result = 31 * result + owner.hashCode()
        result = 31 * result + postage.hashCode()
        // BigDecimal.hashCode depends on scale as well as value, which matches how equals treats
        // price and profit.
        result = 31 * result + price.hashCode()
        result = 31 * result + profit.hashCode()
        result = 31 * result + project.hashCode()
        result = 31 * result + sceneTags.hashCode()
        // seq is added directly because Int.hashCode returns the value itself. With seq = 7 and
        // running result r, this step gives 31 * r + 7.
        result = 31 * result + seq
        result = 31 * result + shopLogo.hashCode()
        result = 31 * result + shopName.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + videoUrls.hashCode()
        result = 31 * result + weightValue
        return result
    }

    /**
     * Prints Kotlin property names, not wire keys, so profit appears as profit= even though its
     * key is profit_amount. Long descriptions and URLs are printed in full.
     */
    override fun toString() = "MerchantGetCydeRelResponse(" +
            "afterSaleTypes=$afterSaleTypes, " +
            "attributeTags=$attributeTags, " +
            "brandId=$brandId, " +
            "brandName=$brandName, " +
            "categoryId=$categoryId, " +
            "categoryName=$categoryName, " +
            "certificateLabels=$certificateLabels, " +
            "commodityTip=$commodityTip, " +
            "commodityDistributionId=$commodityDistributionId, " +
            "commodityState=$commodityState, " +
            "coreBrief=$coreBrief, " +
            "coverStorePath=$coverStorePath, " +
            "coverUrl=$coverUrl, " +
            "coverUrls=$coverUrls, " +
            "createTime=$createTime, " +
            "crowd=$crowd, " +
            "crowdTags=$crowdTags, " +
            "customIds=$customIds, " +
            "description=$description, " +
            "distributionState=$distributionState, " +
            "functionTags=$functionTags, " +
            "id=$id, " +
            "isBrandCommodity=$isBrandCommodity, " +
            "mallCommodityId=$mallCommodityId, " +
            "mallShopId=$mallShopId, " +
            "name=$name, " +
            "other=$other, " +
            "owner=$owner, " +
            "postage=$postage, " +
            "price=$price, " +
            "profit=$profit, " +
            "project=$project, " +
            "sceneTags=$sceneTags, " +
            "seq=$seq, " +
            "shopLogo=$shopLogo, " +
            "shopName=$shopName, " +
            "tags=$tags, " +
            "updateTime=$updateTime, " +
            "url=$url, " +
            "videoUrls=$videoUrls, " +
            "weightValue=$weightValue" +
            ")"

    /**
     * Holds the per-index serializer table and write_Self. Serializer.serialize, childSerializers
     * and deserialize all share them.
     */
    companion object {
        /**
         * Indexed by element number 0 to 40. An entry is non-null only where the element needs a
         * serializer object rather than a primitive encode or decode call, and every ser[i]!!
         * below reads one of those indexes. Index 0 stays null because afterSaleTypes uses
         * CommaSeparatedListSerializer directly. PUBLICATION mode may run an initializer more than
         * once under contention, but only one result is stored.
         */
        private val P = arrayOf<Lazy<KSerializer<*>>?>(
            null, // afterSaleTypes
            lazy(LazyThreadSafetyMode.PUBLICATION) { attributeTagsSerializer() },
            null, // brandId
            null, // brandName
            null, // categoryId
            null, // categoryName
            lazy(LazyThreadSafetyMode.PUBLICATION) { certificateLabelsSerializer() },// 资质标签
            null, // commodityTip
            null, // commodityDistributionId
            null, // commodityState
            null, // coreBrief
            null, // coverStorePath
            null, // coverUrl
            lazy(LazyThreadSafetyMode.PUBLICATION) { coverUrlsSerializer() },
            null, // createTime
            null, // crowd
            lazy(LazyThreadSafetyMode.PUBLICATION) { crowdTagsSerializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { customIdsSerializer() },// 自定义 ID
            null, // description
            null, // distributionState
            lazy(LazyThreadSafetyMode.PUBLICATION) { functionTagsSerializer() },
            null, // id
            null, // isBrandCommodity
            null, // mallCommodityId
            null, // mallShopId
            null, // name
            null, // other
            null, // owner
            null, // postage
            lazy(LazyThreadSafetyMode.PUBLICATION) { priceSerializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { profitSerializer() },
            null, // project
            lazy(LazyThreadSafetyMode.PUBLICATION) { sceneTagsSerializer() },
            null, // seq
            null, // shopLogo
            null, // shopName
            lazy(LazyThreadSafetyMode.PUBLICATION) { tagsSerializer() },
            null, // updateTime
            null, // url
            lazy(LazyThreadSafetyMode.PUBLICATION) { videoUrlsSerializer() },// 视频 URL 列表
            null, // weightValue
        )
        /**
         * Each factory builds a new serializer. The lazy wrapper in P stores the first result, so
         * later lookups for that index reuse it.
         */
        private fun attributeTagsSerializer() = ArrayListSerializer(StringSerializer)
        private fun certificateLabelsSerializer() = ArrayListSerializer(StringSerializer)// 资质标签
        private fun coverUrlsSerializer() = ArrayListSerializer(StringSerializer)
        private fun crowdTagsSerializer() = ArrayListSerializer(StringSerializer)
        private fun customIdsSerializer() = ArrayListSerializer(StringSerializer)// 自定义 ID
        private fun functionTagsSerializer() = ArrayListSerializer(StringSerializer)
        /**
         * price and profit use two separate serializer classes, and each must stay at its own
         * index (29 and 30) in P.
         */
        private fun priceSerializer() = BigDecimalSerializer()
        private fun profitSerializer() = ProfitBigDecimalSerializer()
        private fun sceneTagsSerializer() = ArrayListSerializer(StringSerializer)
        /**
         * tags is the only element whose list holds Int, so its call sites cast to
         * KSerializer<List<Int>>.
         */
        private fun tagsSerializer() = ArrayListSerializer(IntSerializer)
        private fun videoUrlsSerializer() = ArrayListSerializer(StringSerializer)// 视频 URL 列表

        // Writes every element that differs from its default, or that the format wants written anyway.
        @JvmStatic
        fun write_Self(self: MerchantGetCydeRelResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // write_Self forces an entry's lazy value only inside the branch that writes that
            // element.
            val ser = P
            // afterSaleTypes bypasses P and is written as one string. An empty list is therefore
            // normally left out entirely rather than written as an empty string.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.afterSaleTypes != emptyList<String>()) {
                output.encodeSerializableElement(serialDesc, 0, CommaSeparatedListSerializer, self.afterSaleTypes)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.attributeTags != emptyList<String>()) {
                output.encodeSerializableElement(serialDesc, 1, ser[1]!!.value as KSerializer<List<String>>, self.attributeTags)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.brandId != "") {
                output.encodeStringElement(serialDesc, 2, self.brandId)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.brandName != "") {
                output.encodeStringElement(serialDesc, 3, self.brandName)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.categoryId != "") {
                output.encodeStringElement(serialDesc, 4, self.categoryId)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.categoryName != "") {
                output.encodeStringElement(serialDesc, 5, self.categoryName)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.certificateLabels != emptyList<String>()) {
                output.encodeSerializableElement(serialDesc, 6, ser[6]!!.value as KSerializer<List<String>>, self.certificateLabels)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.commodityTip != "") {
                output.encodeStringElement(serialDesc, 7, self.commodityTip)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.commodityDistributionId != "") {
                output.encodeStringElement(serialDesc, 8, self.commodityDistributionId)
            }
            // With commodityState = 3 the test passes and index 9 is written as an Int. With 0 it
            // is written only if shouldEncodeElementDefault returns true, for example when the
            // format encodes defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.commodityState != 0) {
                output.encodeIntElement(serialDesc, 9, self.commodityState)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 10) || self.coreBrief != "") {
                output.encodeStringElement(serialDesc, 10, self.coreBrief)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 11) || self.coverStorePath != "") {
                output.encodeStringElement(serialDesc, 11, self.coverStorePath)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 12) || self.coverUrl != "") {
                output.encodeStringElement(serialDesc, 12, self.coverUrl)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 13) || self.coverUrls != emptyList<String>()) {
                output.encodeSerializableElement(serialDesc, 13, ser[13]!!.value as KSerializer<List<String>>, self.coverUrls)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 14) || self.createTime != 0L) {
                output.encodeLongElement(serialDesc, 14, self.createTime)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 15) || self.crowd != "") {
                output.encodeStringElement(serialDesc, 15, self.crowd)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 16) || self.crowdTags != emptyList<String>()) {
                output.encodeSerializableElement(serialDesc, 16, ser[16]!!.value as KSerializer<List<String>>, self.crowdTags)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 17) || self.customIds != emptyList<String>()) {
                output.encodeSerializableElement(serialDesc, 17, ser[17]!!.value as KSerializer<List<String>>, self.customIds)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 18) || self.description != "") {
                output.encodeStringElement(serialDesc, 18, self.description)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 19) || self.distributionState != 0) {
                output.encodeIntElement(serialDesc, 19, self.distributionState)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 20) || self.functionTags != emptyList<String>()) {
                output.encodeSerializableElement(serialDesc, 20, ser[20]!!.value as KSerializer<List<String>>, self.functionTags)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 21) || self.id != 0L) {
                output.encodeLongElement(serialDesc, 21, self.id)
            }
            // Booleans default to false, so the value itself serves as the test: true is always
            // written, and false only when defaults are requested.
            if (output.shouldEncodeElementDefault(serialDesc, 22) || self.isBrandCommodity) {
                output.encodeBooleanElement(serialDesc, 22, self.isBrandCommodity)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 23) || self.mallCommodityId != "") {
                output.encodeStringElement(serialDesc, 23, self.mallCommodityId)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 24) || self.mallShopId != "") {
                output.encodeStringElement(serialDesc, 24, self.mallShopId)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 25) || self.name != "") {
                output.encodeStringElement(serialDesc, 25, self.name)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 26) || self.other != "") {
                output.encodeStringElement(serialDesc, 26, self.other)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 27) || self.owner != 0) {
                output.encodeIntElement(serialDesc, 27, self.owner)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 28) || self.postage) {
                output.encodeBooleanElement(serialDesc, 28, self.postage)
            }
            // BigDecimal equality includes scale. A price of 0.00 does not equal BigDecimal.ZERO,
            // so it is written even though its numeric value is zero.
            if (output.shouldEncodeElementDefault(serialDesc, 29) || self.price != BigDecimal.ZERO) {
                output.encodeSerializableElement(serialDesc, 29, ser[29]!!.value as KSerializer<BigDecimal>, self.price)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 30) || self.profit != BigDecimal.ZERO) {
                output.encodeSerializableElement(serialDesc, 30, ser[30]!!.value as KSerializer<BigDecimal>, self.profit)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 31) || self.project != 0) {
                output.encodeIntElement(serialDesc, 31, self.project)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 32) || self.sceneTags != emptyList<String>()) {
                output.encodeSerializableElement(serialDesc, 32, ser[32]!!.value as KSerializer<List<String>>, self.sceneTags)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 33) || self.seq != 0) {
                output.encodeIntElement(serialDesc, 33, self.seq)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 34) || self.shopLogo != "") {
                output.encodeStringElement(serialDesc, 34, self.shopLogo)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 35) || self.shopName != "") {
                output.encodeStringElement(serialDesc, 35, self.shopName)
            }
            // List.equals compares elements, so an empty ArrayList from the decoder counts as the
            // default and is skipped.
            if (output.shouldEncodeElementDefault(serialDesc, 36) || self.tags != emptyList<Int>()) {
                output.encodeSerializableElement(serialDesc, 36, ser[36]!!.value as KSerializer<List<Int>>, self.tags)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 37) || self.updateTime != 0L) {
                output.encodeLongElement(serialDesc, 37, self.updateTime)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 38) || self.url != "") {
                output.encodeStringElement(serialDesc, 38, self.url)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 39) || self.videoUrls != emptyList<String>()) {
                output.encodeSerializableElement(serialDesc, 39, ser[39]!!.value as KSerializer<List<String>>, self.videoUrls)
            }
            // Elements go out in ascending index order. This matches the order in which formats
            // using decodeSequentially read them back in deserialize.
            if (output.shouldEncodeElementDefault(serialDesc, 40) || self.weightValue != 0) {
                output.encodeIntElement(serialDesc, 40, self.weightValue)
            }
        }

        // serializer() (the single Serializer object) is generated by the serialization plugin
        // from @Serializable(with = Serializer::class).
    }

    /**
     * Ties the wire keys in the descriptor to the index-based reads in deserialize and the writes
     * in write_Self.
     */
    object Serializer : GeneratedSerializer<MerchantGetCydeRelResponse> {
        /**
         * Every addElement passes true for isOptional, so any key may be missing from input, and
         * the marker constructor supplies the default. The count 41 must equal the number of
         * addElement calls.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.solnelor.aldania.network.response.merchant.MerchantGetCydeRelResponse", this, 41).apply {
                // Element names are the wire keys, and their order assigns the indexes.
                // after_sale_type is index 0, so reordering these lines remaps every key against
                // the index-based code.
                addElement("after_sale_type", true)
                addElement("attribute_tags", true)
                addElement("brand_id", true)
                addElement("brand_name", true)
                addElement("category_id", true)
                addElement("category_name", true)
                addElement("certificate_labels", true)
                // comm_tip is the key for commodityTip. Only the key string here decides which
                // input field fills the property, whatever the property is called.
                addElement("comm_tip", true)
                addElement("commodity_distribution_id", true)
                addElement("commodity_state", true)
                addElement("core_brief", true)
                addElement("cover_store_path", true)
                addElement("cover_url", true)
                addElement("cover_urls", true)
                // create_t here and update_t at index 37 are the keys for createTime and
                // updateTime.
                addElement("create_t", true)
                addElement("crowd", true)
                addElement("crowd_tags", true)
                addElement("custom_ids", true)
                addElement("description", true)
                addElement("distribution_state", true)
                addElement("function_tags", true)
                addElement("id", true)
                // isBrandCommodity, shopLogo and shopName are camelCase keys among snake_case
                // ones. Changing their case changes which input keys they match.
                addElement("isBrandCommodity", true)
                addElement("mall_commodity_id", true)
                addElement("mall_shop_id", true)
                addElement("name", true)
                addElement("other", true)
                addElement("owner", true)
                addElement("postage", true)
                addElement("price", true)
                // profit_amount is the key for profit at index 30.
                addElement("profit_amount", true)
                addElement("project", true)
                addElement("scene_tags", true)
                addElement("seq", true)
                addElement("shopLogo", true)
                addElement("shopName", true)
                addElement("tags", true)
                addElement("update_t", true)
                addElement("url", true)
                addElement("video_urls", true)
                addElement("weight_value", true)
            }

        /**
         * Fills a 41-slot array in index order, using a primitive serializer for plain elements
         * and P's lazy value elsewhere. requireNoNulls then throws if any slot was left unset.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOfNulls<KSerializer<*>?>(41).also {
            val ser = P
            // Slot 0 uses CommaSeparatedListSerializer, whose descriptor has a string kind, so
            // formats see after_sale_type as a string rather than a list.
            it[0] = CommaSeparatedListSerializer
            // Reading ser[i]!!.value forces the lazy serializer. These indexes must match the
            // non-null entries of P, or the !! throws.
            it[1] =    ser[1]!!.value
            it[2] =    StringSerializer
            it[3] =    StringSerializer
            it[4] =    StringSerializer
            it[5] =    StringSerializer
            it[6] =    ser[6]!!.value
            it[7] =    StringSerializer
            it[8] =    StringSerializer
            it[9] =    IntSerializer
            it[10] =    StringSerializer
            it[11] =    StringSerializer
            it[12] =    StringSerializer
            it[13] =    ser[13]!!.value
            it[14] =    LongSerializer
            it[15] =    StringSerializer
            it[16] =    ser[16]!!.value
            it[17] =    ser[17]!!.value
            it[18] =    StringSerializer
            it[19] =    IntSerializer
            it[20] =    ser[20]!!.value
            it[21] =    LongSerializer
            it[22] =    BooleanSerializer
            it[23] =    StringSerializer
            it[24] =    StringSerializer
            it[25] =    StringSerializer
            it[26] =    StringSerializer
            it[27] =    IntSerializer
            it[28] =    BooleanSerializer
            it[29] =    ser[29]!!.value
            it[30] =    ser[30]!!.value
            it[31] =    IntSerializer
            it[32] =    ser[32]!!.value
            it[33] =    IntSerializer
            it[34] =    StringSerializer
            it[35] =    StringSerializer
            it[36] =    ser[36]!!.value
            it[37] =    LongSerializer
            it[38] =    StringSerializer
            it[39] =    ser[39]!!.value
            it[40] =    IntSerializer
        }.requireNoNulls()

        /**
         * Opens the structure, reads elements into locals while marking each index seen, and
         * closes the structure. Only then does it build the object through the marker constructor.
         */
        override fun deserialize(decoder: Decoder): MerchantGetCydeRelResponse {
            val serialDesc = descriptor
            // beginStructure returns the composite decoder that every element read below must go
            // through.
            val input = decoder.beginStructure(serialDesc)

            // Two words are needed because 41 indexes exceed one Int's 32 bits. seen[0] holds
            // indexes 0 to 31 and seen[1] holds 32 to 40.
            val seen = intArrayOf(0, 0)
            val ser = P

            // Reference-typed locals start as null so the marker constructor's !! applies only to
            // values that were actually read. Primitive locals start at their defaults.
            var afterSaleTypes: List<String>? = null// 退售后服务
            var attributeTags: List<String>? = null
            var brandId: String? = null// 品牌 ID
            var brandName: String? = null
            var categoryId: String? = null// 商品分类 ID
            var categoryName: String? = null// 商品分类名称
            var certificateLabels: List<String>? = null// 资质标签
            var commodityTip: String? = null// 商品提示
            var commodityDistributionId: String? = null// 分销设置
            var commodityState: Int = 0// 商品状态
            var coreBrief: String? = null// 核心卖点
            var coverStorePath: String? = null// 封面存储路径
            var coverUrl: String? = null// 商品封面 URL
            var coverUrls: List<String>? = null
            var createTime: Long = 0L// 商品创建时间
            var crowd: String? = null// 面向人群
            var crowdTags: List<String>? = null
            var customIds: List<String>? = null// 自定义 ID
            var description: String? = null// 商品详文
            var distributionState: Int = 0// 商品分销状态
            var functionTags: List<String>? = null
            var id: Long = 0L// 商品 ID
            var isBrandCommodity: Boolean = false
            var mallCommodityId: String? = null// 关联商品 ID
            var mallShopId: String? = null// 关联店铺 ID
            var name: String? = null// 商品名称
            var other: String? = null// 其他
            var owner: Int = 0
            var postage: Boolean = false
            var price: BigDecimal? = null
            var profit: BigDecimal? = null
            var project: Int = 0// 项目
            var sceneTags: List<String>? = null
            var seq: Int = 0// 商品排序值
            var shopLogo: String? = null// 店铺 Logo
            var shopName: String? = null
            var tags: List<Int>? = null
            var updateTime: Long = 0L// 商品更新时间
            var url: String? = null// 商品链接
            var videoUrls: List<String>? = null// 视频 URL 列表
            var weightValue: Int = 0

            // A format that returns true promises every element in index order with none missing.
            // Each element is then read once without calling decodeElementIndex.
            if (input.decodeSequentially()){
                // previousValue is null because each element is read exactly once in this branch.
                afterSaleTypes = input.decodeSerializableElement(serialDesc, 0, CommaSeparatedListSerializer, null)
                attributeTags = input.decodeSerializableElement(serialDesc, 1, ser[1]!!.value as KSerializer<List<String>>, null)
                brandId = input.decodeStringElement(serialDesc, 2)
                brandName = input.decodeStringElement(serialDesc, 3)
                categoryId = input.decodeStringElement(serialDesc, 4)
                categoryName = input.decodeStringElement(serialDesc, 5)
                certificateLabels = input.decodeSerializableElement(serialDesc, 6, ser[6]!!.value as KSerializer<List<String>>, null)
                commodityTip = input.decodeStringElement(serialDesc, 7)
                commodityDistributionId = input.decodeStringElement(serialDesc, 8)
                commodityState = input.decodeIntElement(serialDesc, 9)
                coreBrief = input.decodeStringElement(serialDesc, 10)
                coverStorePath = input.decodeStringElement(serialDesc, 11)
                coverUrl = input.decodeStringElement(serialDesc, 12)
                coverUrls = input.decodeSerializableElement(serialDesc, 13, ser[13]!!.value as KSerializer<List<String>>, null)
                createTime = input.decodeLongElement(serialDesc, 14)
                crowd = input.decodeStringElement(serialDesc, 15)
                crowdTags = input.decodeSerializableElement(serialDesc, 16, ser[16]!!.value as KSerializer<List<String>>, null)
                customIds = input.decodeSerializableElement(serialDesc, 17, ser[17]!!.value as KSerializer<List<String>>, null)
                description = input.decodeStringElement(serialDesc, 18)
                distributionState = input.decodeIntElement(serialDesc, 19)
                functionTags = input.decodeSerializableElement(serialDesc, 20, ser[20]!!.value as KSerializer<List<String>>, null)
                id = input.decodeLongElement(serialDesc, 21)
                isBrandCommodity = input.decodeBooleanElement(serialDesc, 22)
                mallCommodityId = input.decodeStringElement(serialDesc, 23)
                mallShopId = input.decodeStringElement(serialDesc, 24)
                name = input.decodeStringElement(serialDesc, 25)
                other = input.decodeStringElement(serialDesc, 26)
                owner = input.decodeIntElement(serialDesc, 27)
                postage = input.decodeBooleanElement(serialDesc, 28)
                price = input.decodeSerializableElement(serialDesc, 29, ser[29]!!.value as KSerializer<BigDecimal>, null)
                profit = input.decodeSerializableElement(serialDesc, 30, ser[30]!!.value as KSerializer<BigDecimal>, null)
                project = input.decodeIntElement(serialDesc, 31)
                sceneTags = input.decodeSerializableElement(serialDesc, 32, ser[32]!!.value as KSerializer<List<String>>, null)
                seq = input.decodeIntElement(serialDesc, 33)
                shopLogo = input.decodeStringElement(serialDesc, 34)
                shopName = input.decodeStringElement(serialDesc, 35)
                tags = input.decodeSerializableElement(serialDesc, 36, ser[36]!!.value as KSerializer<List<Int>>, null)
                updateTime = input.decodeLongElement(serialDesc, 37)
                url = input.decodeStringElement(serialDesc, 38)
                videoUrls = input.decodeSerializableElement(serialDesc, 39, ser[39]!!.value as KSerializer<List<String>>, null)
                weightValue = input.decodeIntElement(serialDesc, 40)
                // -1 sets all 32 bits for indexes 0 to 31. 511 (binary 1 1111 1111) sets the nine
                // bits for indexes 32 to 40.
                seen[0] = -1
                seen[1] = 511
            } else {
                // Keys may arrive in any order or be missing. decodeElementIndex maps each key to
                // its descriptor index and returns -1, CompositeDecoder.DECODE_DONE, when the
                // structure ends.
                loop@ while (true) {
                    val index = input.decodeElementIndex(serialDesc)
                    if (index == -1) break

                    // Any index outside 0 to 40 reaches the else branch and throws
                    // UnknownFieldException carrying that index.
                    when (index) {
                        // The current local is passed as previousValue, so if a key repeats, the
                        // decoder receives the earlier list. The scalar branches simply overwrite
                        // with the later value.
                        0 -> afterSaleTypes = input.decodeSerializableElement(serialDesc, 0, CommaSeparatedListSerializer, afterSaleTypes)
                        1 -> attributeTags = input.decodeSerializableElement(serialDesc, 1, ser[1]!!.value as KSerializer<List<String>>, attributeTags)
                        2 -> brandId = input.decodeStringElement(serialDesc, 2)
                        3 -> brandName = input.decodeStringElement(serialDesc, 3)
                        4 -> categoryId = input.decodeStringElement(serialDesc, 4)
                        5 -> categoryName = input.decodeStringElement(serialDesc, 5)
                        6 -> certificateLabels = input.decodeSerializableElement(serialDesc, 6, ser[6]!!.value as KSerializer<List<String>>, certificateLabels)
                        7 -> commodityTip = input.decodeStringElement(serialDesc, 7)
                        8 -> commodityDistributionId = input.decodeStringElement(serialDesc, 8)
                        9 -> commodityState = input.decodeIntElement(serialDesc, 9)
                        10 -> coreBrief = input.decodeStringElement(serialDesc, 10)
                        11 -> coverStorePath = input.decodeStringElement(serialDesc, 11)
                        12 -> coverUrl = input.decodeStringElement(serialDesc, 12)
                        13 -> coverUrls = input.decodeSerializableElement(serialDesc, 13, ser[13]!!.value as KSerializer<List<String>>, coverUrls)
                        14 -> createTime = input.decodeLongElement(serialDesc, 14)
                        15 -> crowd = input.decodeStringElement(serialDesc, 15)
                        16 -> crowdTags = input.decodeSerializableElement(serialDesc, 16, ser[16]!!.value as KSerializer<List<String>>, crowdTags)
                        17 -> customIds = input.decodeSerializableElement(serialDesc, 17, ser[17]!!.value as KSerializer<List<String>>, customIds)
                        18 -> description = input.decodeStringElement(serialDesc, 18)
                        19 -> distributionState = input.decodeIntElement(serialDesc, 19)
                        20 -> functionTags = input.decodeSerializableElement(serialDesc, 20, ser[20]!!.value as KSerializer<List<String>>, functionTags)
                        21 -> id = input.decodeLongElement(serialDesc, 21)
                        22 -> isBrandCommodity = input.decodeBooleanElement(serialDesc, 22)
                        23 -> mallCommodityId = input.decodeStringElement(serialDesc, 23)
                        24 -> mallShopId = input.decodeStringElement(serialDesc, 24)
                        25 -> name = input.decodeStringElement(serialDesc, 25)
                        26 -> other = input.decodeStringElement(serialDesc, 26)
                        27 -> owner = input.decodeIntElement(serialDesc, 27)
                        28 -> postage = input.decodeBooleanElement(serialDesc, 28)
                        29 -> price = input.decodeSerializableElement(serialDesc, 29, ser[29]!!.value as KSerializer<BigDecimal>, price)
                        30 -> profit = input.decodeSerializableElement(serialDesc, 30, ser[30]!!.value as KSerializer<BigDecimal>, profit)
                        31 -> project = input.decodeIntElement(serialDesc, 31)
                        32 -> sceneTags = input.decodeSerializableElement(serialDesc, 32, ser[32]!!.value as KSerializer<List<String>>, sceneTags)
                        33 -> seq = input.decodeIntElement(serialDesc, 33)
                        34 -> shopLogo = input.decodeStringElement(serialDesc, 34)
                        35 -> shopName = input.decodeStringElement(serialDesc, 35)
                        36 -> tags = input.decodeSerializableElement(serialDesc, 36, ser[36]!!.value as KSerializer<List<Int>>, tags)
                        37 -> updateTime = input.decodeLongElement(serialDesc, 37)
                        38 -> url = input.decodeStringElement(serialDesc, 38)
                        39 -> videoUrls = input.decodeSerializableElement(serialDesc, 39, ser[39]!!.value as KSerializer<List<String>>, videoUrls)
                        // For index 40 the mark after this when is seen[40 shr 5], which is
                        // seen[1], with bit 1 shl 40. Kotlin keeps only the low five bits of an
                        // Int shift count, so that is 1 shl 8 = 256, the bit the constructor tests
                        // for weightValue.
                        40 -> weightValue = input.decodeIntElement(serialDesc, 40)
                        else -> throw UnknownFieldException(index)
                    }
                    // Elements 0..31 are tracked in seen[0], 32..40 in seen[1].
                    seen[index shr 5] = seen[index shr 5] or (1 shl index)
                }
            }

            // The format finishes the structure before the object is built. Defaults for missing
            // keys are applied only afterwards, in the constructor.
            input.endStructure(serialDesc)
            // The trailing null fills the SerializationConstructorMarker slot, which the
            // constructor body never reads. Example: input holding only name and price gives
            // seen[0] = (1 shl 25) or (1 shl 29) and seen[1] = 0, so every other property takes
            // its default.
            return MerchantGetCydeRelResponse(seen[0], seen[1], afterSaleTypes,  attributeTags, brandId, brandName, categoryId, categoryName, certificateLabels, commodityTip, commodityDistributionId, commodityState, coreBrief, coverStorePath, coverUrl, coverUrls, createTime, crowd, crowdTags, customIds, description, distributionState, functionTags, id, isBrandCommodity, mallCommodityId, mallShopId, name, other, owner, postage, price, profit, project, sceneTags, seq, shopLogo, shopName, tags, updateTime, url, videoUrls, weightValue, null)
        }

        /**
         * beginStructure, write_Self and endStructure must run in this order. write_Self only
         * writes elements and never opens or closes the structure itself.
         */
        override fun serialize(encoder: Encoder, value: MerchantGetCydeRelResponse) {
            val serialDesc = descriptor
            val output = encoder.beginStructure(serialDesc)

            write_Self(value, output, serialDesc)

            output.endStructure(serialDesc)
        }
    }

    // Encodes a list of strings as a single comma-separated string.
    object CommaSeparatedListSerializer : KSerializer<List<String>> {
        /**
         * Reuses the String descriptor under the serial name AfterSaleType, so formats treat the
         * element as a plain string. The getter builds a new descriptor on each access.
         */
        override val descriptor: SerialDescriptor
            get() = SerialDescriptor("AfterSaleType", String.serializer().descriptor)

        /**
         * Joins with no escaping, so ["a","b"] becomes "a,b". An element that itself contains a
         * comma comes back as two elements after decoding.
         */
        override fun serialize(encoder: Encoder, value: List<String>) {
            encoder.encodeString(value.joinToString(","))
        }

        /**
         * split keeps empty pieces: "a,,b" gives ["a", "", "b"], and an empty string gives [""],
         * one empty element rather than an empty list. A missing key instead yields emptyList()
         * through the seen mask.
         */
        override fun deserialize(decoder: Decoder): List<String> {
            return decoder.decodeString().split(",")
        }
    }
}
