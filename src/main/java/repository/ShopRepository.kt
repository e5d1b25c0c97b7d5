package repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import aldania.network.response.ApiResult
import wechat.WechatGetProgramLinkResponse
import wechat.WechatGetPropertiesResponse
import wechat.WechatGetShareLinkResponse
import wechat.WechatGetSuncodeResponse

object ShopRepository : WechatRepository {

    /**
     * 微信服务窗口配置
     */
    override val configFlow: MutableState<WechatGetPropertiesResponse> =
        mutableStateOf(WechatGetPropertiesResponse())


    /**
     * 获取分享配置
     *
     * @return ApiResult<WechatGetPropertiesResponse>
     */
    override suspend fun requestGetShareConfig(): ApiResult<WechatGetPropertiesResponse> {
        return ApiResult.success(data = WechatGetPropertiesResponse())
    }

    /**
     * 获取小程序码
     *
     * @param url 地址
     * @param type 小程序类型
     * @param productId 商品ID
     * @param distributorId 分销商ID
     * @param campaignId 活动ID
     * @param phone 手机号
     * @return ApiResult<WechatGetSuncodeResponse>
     */
    override suspend fun requestGetSuncode(
        url: String,
        type: Int,
        productId: String,
        distributorId: String,
        campaignId: Long,
        phone: String
    ): ApiResult<WechatGetSuncodeResponse> {
        return ApiResult.success(data = WechatGetSuncodeResponse())
    }

    /**
     * 获取小程序短链接
     *
     * @param url 地址
     * @return ApiResult<WechatGetProgramLinkResponse>
     */
    override suspend fun requestGetProgramLink(
        url: String,
        title: String
    ): ApiResult<WechatGetProgramLinkResponse> {
        return ApiResult.success(data = WechatGetProgramLinkResponse())
    }

    /**
     * 获取公众号短链接
     *
     * @param config 配置
     * @return ApiResult<WechatGetShareLinkResponse>
     */
    override suspend fun requestGetShareLink(config: Int): ApiResult<WechatGetShareLinkResponse> {
        return ApiResult.success(data = WechatGetShareLinkResponse())
    }

}
