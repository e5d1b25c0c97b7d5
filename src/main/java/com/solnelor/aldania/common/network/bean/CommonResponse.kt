/*
 * Generic serializable envelope; status and msg fall back to failure values when absent from
 * input.
 */
package com.solnelor.aldania.common.network.bean

import kotlinx.serialization.Serializable

@Serializable
data class CommonResponse<T>(
    var status: String = "error",
    var msg: String = "default fail message",
    var data: T
)
