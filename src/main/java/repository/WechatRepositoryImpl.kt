/*
 * Provides WeChat capabilities through the API from ServiceLocator. Only the share properties are
 * cached, in a Compose state that is also exposed as configFlow. The share config is fetched only
 * while any required field of the cached value is blank, and is otherwise served from the cache.
 * Suncode requests first trim a trailing slash from the URL. Program-link and share-link requests
 * are passed straight to the API without caching.
 */
package repository

import androidx.compose.runtime.mutableStateOf
import app.network.ServiceLocator
import logging.Logger
import aldania.network.response.ApiResult
import wechat.WechatGetProgramLinkResponse
import wechat.WechatGetPropertiesResponse
import wechat.WechatGetShareLinkResponse
import wechat.WechatGetSuncodeResponse

/**
 * 微信公共Repository，提供微信能力
 */
class WechatRepositoryImpl internal constructor(
) : WechatRepository {

    internal val state = mutableStateOf(WechatGetPropertiesResponse())
    override val configFlow = state

    override suspend fun requestGetShareConfig(): ApiResult<WechatGetPropertiesResponse> {
        // A single blank field triggers a refetch. For example, a blank miniMall alone causes an
        // API call even when the other three fields are set.
        if (state.value.miniAppId.isBlank() ||
            state.value.miniMain.isBlank() ||
            state.value.miniMall.isBlank() ||
            state.value.programUsername.isBlank()
        ) {
            val result = ServiceLocator.getWechatApi().getProperties()
            when {
                // A failure leaves the state unchanged, so the next call fetches again.
                result.isResultAvailable -> state.value = result.data()
                else -> Logger.e("WechatRepository", result.message)
            }
            return result
        }
        // Every required field is non-blank here, so the held value is wrapped through fromCache.
        return ApiResult.fromCache(state.value)
    }

    override suspend fun requestGetSuncode(
        url: String,
        type: Int,
        productId: String,
        distributorId: String,
        campaignId: Long,
        phone: String,
    ): ApiResult<WechatGetSuncodeResponse> {
        // Removes only one trailing slash: "a/" becomes "a", and "a//" becomes "a/".
        val validUrl = when {
            url.endsWith('/') -> url.substring(0, url.length - 1)
            else -> url
        }
        return ServiceLocator.getWechatApi().getSuncode(
            validUrl,
            type,
            productId,
            distributorId,
            campaignId,
            phone
        )
    }

    override suspend fun requestGetProgramLink(
        url: String,
        title: String,
    ): ApiResult<WechatGetProgramLinkResponse> {
        // Arguments pass through unchanged, and the result is neither cached nor logged.
        return ServiceLocator.getWechatApi().getProgramLink(url, title)
    }

    override suspend fun requestGetShareLink(config: Int): ApiResult<WechatGetShareLinkResponse> {
        return ServiceLocator.getWechatApi().getShareLink(config)
    }

}
