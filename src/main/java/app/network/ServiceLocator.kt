/*
 * Hands out the app's API interfaces, one entry per API, each resolved from
 * NetworkRepository.scope. A lookup runs again on every call or property read, and nothing is
 * cached here, so whether callers share one instance depends on how that scope provides the type.
 * The getXxxApi functions are the real lookups. The properties and short functions below only
 * forward to them, so each API can be reached under several spellings.
 */
package app.network

import app.network.api.AccountApi
import app.network.api.AgentApi
import app.network.api.AvatarApi
import app.network.api.CampaignApi
import app.network.api.DistributionApi
import app.network.api.GenerateApi
import app.network.api.KnowledgeApi
import app.network.api.MarketingApi
import app.network.api.MerchantApi
import app.network.api.OtherApi
import app.network.api.ProductApi
import app.network.api.ReviewApi
import app.network.api.ScanApi
import app.network.api.StatisticsApi
import app.network.api.UploadApi
import app.network.api.UserApi
import app.network.api.VoiceApi
import app.network.api.WalletApi
import app.network.api.WechatApi

/**
 * 服务定位器
 */
object ServiceLocator {

    /**
     * Every other accessor for an API ends up here, so changing how an API is obtained only needs
     * this one line per API.
     */
    fun getAccountApi() = NetworkRepository.scope.get<AccountApi>()
    fun getAgentApi() = NetworkRepository.scope.get<AgentApi>()
    fun getAvatarApi() = NetworkRepository.scope.get<AvatarApi>()
    fun getCampaignApi() = NetworkRepository.scope.get<CampaignApi>()
    fun getDistributionApi() = NetworkRepository.scope.get<DistributionApi>()
    fun getGenerateApi() = NetworkRepository.scope.get<GenerateApi>()
    fun getKnowledgeApi() = NetworkRepository.scope.get<KnowledgeApi>()
    fun getMarketingApi() = NetworkRepository.scope.get<MarketingApi>()
    fun getMerchantApi() = NetworkRepository.scope.get<MerchantApi>()
    /**
     * OtherApi is reachable under getOtherApi, the otherApi property, otherApi() and
     * instance.otherApi, and each one does a fresh lookup.
     */
    fun getOtherApi() = NetworkRepository.scope.get<OtherApi>()
    fun getProductApi() = NetworkRepository.scope.get<ProductApi>()
    fun getReviewApi() = NetworkRepository.scope.get<ReviewApi>()
    fun getScanApi() = NetworkRepository.scope.get<ScanApi>()
    fun getStatisticsApi() = NetworkRepository.scope.get<StatisticsApi>()
    fun getUploadApi() = NetworkRepository.scope.get<UploadApi>()
    fun getUserApi() = NetworkRepository.scope.get<UserApi>()
    fun getVoiceApi() = NetworkRepository.scope.get<VoiceApi>()
    fun getWalletApi() = NetworkRepository.scope.get<WalletApi>()
    /**
     * getWechatApi is the last lookup; any API added here also needs its own property and, if
     * wanted, a short function below.
     */
    fun getWechatApi() = NetworkRepository.scope.get<WechatApi>()

    /**
     * The same APIs under the names callers use: `ServiceLocator.xxxApi`, `ServiceLocator.xxxApi()`
     * and `ServiceLocator.instance.xxxApi`.
     */
    val instance get() = this
    /**
     * On the JVM the getter of a property named accountApi would be getAccountApi, which clashes
     * with the function above. JvmName renames it to accountApiValue so both can exist.
     */
    @get:JvmName("accountApiValue") val accountApi get() = getAccountApi()
    @get:JvmName("agentApiValue") val agentApi get() = getAgentApi()
    @get:JvmName("avatarApiValue") val avatarApi get() = getAvatarApi()
    @get:JvmName("campaignApiValue") val campaignApi get() = getCampaignApi()
    @get:JvmName("distributionApiValue") val distributionApi get() = getDistributionApi()
    @get:JvmName("generateApiValue") val generateApi get() = getGenerateApi()
    @get:JvmName("knowledgeApiValue") val knowledgeApi get() = getKnowledgeApi()
    @get:JvmName("marketingApiValue") val marketingApi get() = getMarketingApi()
    @get:JvmName("merchantApiValue") val merchantApi get() = getMerchantApi()
    /**
     * The property forms go through the same lookup as the get functions, so reading the property
     * twice also resolves twice.
     */
    @get:JvmName("otherApiValue") val otherApi get() = getOtherApi()
    @get:JvmName("productApiValue") val productApi get() = getProductApi()
    @get:JvmName("reviewApiValue") val reviewApi get() = getReviewApi()
    @get:JvmName("scanApiValue") val scanApi get() = getScanApi()
    @get:JvmName("statisticsApiValue") val statisticsApi get() = getStatisticsApi()
    @get:JvmName("uploadApiValue") val uploadApi get() = getUploadApi()
    @get:JvmName("userApiValue") val userApi get() = getUserApi()
    @get:JvmName("voiceApiValue") val voiceApi get() = getVoiceApi()
    @get:JvmName("walletApiValue") val walletApi get() = getWalletApi()
    /**
     * From Kotlin, wechatApi reads as a property, while Java callers must use wechatApiValue().
     */
    @get:JvmName("wechatApiValue") val wechatApi get() = getWechatApi()
    /**
     * Ten APIs have a call form with the same name as their property: agent, generate, knowledge,
     * marketing, merchant, other, product, voice, wallet and wechat. The other nine have only the
     * get function and the property.
     */
    fun agentApi() = getAgentApi()
    fun generateApi() = getGenerateApi()
    fun knowledgeApi() = getKnowledgeApi()
    fun marketingApi() = getMarketingApi()
    fun merchantApi() = getMerchantApi()
    fun otherApi() = getOtherApi()
    fun productApi() = getProductApi()
    fun voiceApi() = getVoiceApi()
    fun walletApi() = getWalletApi()
    /**
     * A function and a property with the same name are allowed in Kotlin, so wechatApi() and
     * wechatApi can both exist.
     */
    fun wechatApi() = getWechatApi()
}
