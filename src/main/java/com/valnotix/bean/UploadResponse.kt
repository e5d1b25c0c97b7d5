package com.valnotix.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 上传返回类
 * @property file FileResponse? 文件返回类
 * @property base BaseResponse 请求返回基础类
 */
@Serializable
data class UploadResponse(
    @SerialName("file")
    var file: FileResponse?=null,
    @SerialName("base_resp")
    var base: BaseResponse=BaseResponse()
)
