package app.network.api

import app.network.RequestHelper
import api.service.ShareApi
import wechat.WechatGetProgramLinkResponse
import wechat.WechatGetPropertiesResponse
import wechat.WechatGetShareLinkResponse
import wechat.WechatGetSuncodeResponse
import retrofit2.Retrofit

class WechatApi(retrofit: Retrofit) {
    /**
     * One ShareApi proxy per WechatApi instance serves all four requests.
     */
    private val service = retrofit.create(ShareApi::class.java)

    /**
     * Fetches the program link for the given page and query.
     */
    suspend fun getProgramLink(page: String, query: String) = RequestHelper.request(
        WechatGetProgramLinkResponse()
    ) {
        service.getShortLink(page, query)
    }

    /**
     * Fetches the WeChat properties.
     */
    suspend fun getProperties() = RequestHelper.request(
        WechatGetPropertiesResponse()
    ) {
        service.getMiniAppConfig()
    }

    /**
     * Fetches the share link of the given type.
     */
    suspend fun getShareLink(type: Int) = RequestHelper.request(
        WechatGetShareLinkResponse()
    ) {
        service.getShareH5Config(type)
    }

    /**
     * Fetches the sun code for the given page; blank strings and a
     * non-positive expiry are sent as null.
     */
    suspend fun getSuncode(
        page: String, type: Int,
        scene: String, query: String,
        expire: Long, extra: String
    ) = RequestHelper.request(
        WechatGetSuncodeResponse()
    ) {
        // Blank means empty or whitespace-only, so a scene of "  " is sent as null. An expire of 0
        // or -5 is sent as null, while 3600 passes through unchanged.
        service.getShareQrcode(
            page, type,
            scene.ifBlank { null },
            query.ifBlank { null },
            expire.takeIf { it > 0 },
            extra.ifBlank { null }
        )
    }
}
