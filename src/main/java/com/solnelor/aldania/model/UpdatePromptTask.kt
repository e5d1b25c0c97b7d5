/*
 * Forwards to PromptModel.requestUpdatePrompt and returns its response as is.
 */
package com.solnelor.aldania.model

import com.google.gson.JsonObject
import com.solnelor.aldania.common.network.bean.CommonResponse

internal suspend fun updatePromptTask(): CommonResponse<JsonObject> {
    return PromptModel.requestUpdatePrompt()
}
