package com.valnotix.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 请求返回基础类
 * @property status Long
 * @property message String
 */
@Serializable
data class BaseResponse(
    @SerialName("status_code")
    var status: Long = -1L,
    @SerialName("status_msg")
    var message: String = ""
)
