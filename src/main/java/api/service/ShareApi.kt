/*
 * Declares Retrofit GET calls, each returning an ApiResult, for the H5 share config, the mini app
 * config, a parameterised QR code and a short link.
 */
package api.service

import aldania.network.response.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query
import wechat.WechatGetProgramLinkResponse
import wechat.WechatGetPropertiesResponse
import wechat.WechatGetShareLinkResponse
import wechat.WechatGetSuncodeResponse

/**
 * getShareQrcode marks page as encoded, so Retrofit inserts url as given and the caller must
 * percent-encode it first. The four nullable parameters are dropped from the query when null, so
 * callers pass only the ones that apply. getShortLink sends both of its values as required
 * strings.
 */
interface ShareApi {

    /**
     * 获取 H5 分享配置
     */
    @GET("user/share_h5")
    suspend fun getShareH5Config(
        @Query("share_config")
        config: Int,
    ): ApiResult<WechatGetShareLinkResponse>

    /**
     * 获取小程序配置
     */
    @GET("mini_app_config")
    suspend fun getMiniAppConfig(): ApiResult<WechatGetPropertiesResponse>

    /**
     * 获取带参数二维码
     */
    @GET("user/share_qrcode")
    suspend fun getShareQrcode(
        @Query("page", encoded = true)
        url: String,
        @Query("qrcode_type")
        type: Int,
        @Query("prod_id")
        productId: String?,
        @Query("dist_id")
        distributorId: String?,
        @Query("activity_id")
        campaignId: Long?,
        @Query("phone")
        phone: String?,
    ): ApiResult<WechatGetSuncodeResponse>

    /**
     * 获取短链接
     * @param url 页面地址
     * @param title 标题内容
     */
    @GET("user/short_link")
    suspend fun getShortLink(
        @Query("page_url")
        url: String,
        @Query("page_title")
        title: String,
    ): ApiResult<WechatGetProgramLinkResponse>

}
