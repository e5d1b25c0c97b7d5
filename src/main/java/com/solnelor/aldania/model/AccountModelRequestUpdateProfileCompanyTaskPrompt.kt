/*
 * Requests a prompt update through PromptModel and passes its JSON response straight back.
 */
package com.solnelor.aldania.model

import com.google.gson.JsonObject
import com.solnelor.aldania.common.network.bean.CommonResponse

suspend fun AccountModel.requestUpdateProfileCompanyTaskPrompt(): CommonResponse<JsonObject> {
    return PromptModel.requestUpdatePrompt()
}
