package com.valnotix.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 音色快速复刻返回相应
 * @property sensitive Boolean 是否输入敏感
 * @property sensitiveType Int 敏感类型
 * @property demo String 示例文本语音URL
 * @property base BaseResponse
 */
@Serializable
data class CloneResponse(
    @SerialName("input_sensitive")
    var sensitive: Boolean = false,
    @SerialName("input_sensitive_type")
    var sensitiveType: Int = 0,
    @SerialName("demo_audio")
    var demo: String = "",
    @SerialName("base_resp")
    var base: BaseResponse = BaseResponse()
)
