/*
 * Declares the WeChat share calls, whose default arguments are taken from the live config and
 * profile each time a call is made.
 */
package repository

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import aldania.network.response.ApiResult
import wechat.WechatGetProgramLinkResponse
import wechat.WechatGetPropertiesResponse
import wechat.WechatGetShareLinkResponse
import wechat.WechatGetSuncodeResponse
import app.aigc.WXHelper

internal interface WechatRepository : BaseRepository {
    val configFlow: State<WechatGetPropertiesResponse>

    suspend fun requestGetShareConfig(): ApiResult<WechatGetPropertiesResponse>
    /**
     * Defaults are evaluated per call: url reads miniMain from the config the current delegate
     * holds at that moment, so a config loaded later changes it.
     */
    suspend fun requestGetSuncode(
        url: String = WechatRepository.configFlow.value.miniMain,
        type: Int = 1,
        productId: String = "",
        distributorId: String = "",
        campaignId: Long = 0,
        phone: String = ""
    ): ApiResult<WechatGetSuncodeResponse>

    /**
     * The default url is built from the profile's phone at call time.
     */
    suspend fun requestGetProgramLink(
        url: String = WXHelper.buildPhoneUrl(ProfileRepository.profile.phone),
        title: String = ""
    ): ApiResult<WechatGetProgramLinkResponse>

    suspend fun requestGetShareLink(config: Int = 2) : ApiResult<WechatGetShareLinkResponse>

    /**
     * The companion is itself a WechatRepository that forwards every call to delegate.value, so
     * callers use WechatRepository directly and the backing repository can be swapped.
     */
    companion object : WechatRepository {
        // Returns the companion itself.
        val instance: Companion get() = this

        // Starts as ShopRepository, and assigning another WechatRepository reroutes all calls,
        // configFlow included.
        val delegate = mutableStateOf<WechatRepository>(ShopRepository)

        override suspend fun initialize() {
            super.initialize()
        }

        override val configFlow: State<WechatGetPropertiesResponse>
            get()= delegate.value.configFlow

        override suspend fun requestGetShareConfig(): ApiResult<WechatGetPropertiesResponse> {
            return delegate.value.requestGetShareConfig()
        }

        // An override cannot redeclare defaults, so calls through the companion get the
        // interface's defaults filled in before they arrive here.
        override suspend fun requestGetSuncode(
            url: String,
            type: Int,
            productId: String,
            distributorId: String,
            campaignId: Long,
            phone: String
        ): ApiResult<WechatGetSuncodeResponse> {
           // All six values are passed explicitly, so the delegate's own defaults are never
           // reapplied.
           return delegate.value.requestGetSuncode(url, type, productId, distributorId, campaignId, phone)
        }

        override suspend fun requestGetProgramLink(url: String, title: String): ApiResult<WechatGetProgramLinkResponse> {
            return delegate.value.requestGetProgramLink(url, title)
        }

        override suspend fun requestGetShareLink(config: Int): ApiResult<WechatGetShareLinkResponse> {
            return delegate.value.requestGetShareLink(config)
        }

    }
}
