/*
 * Declares one call that posts a caller-built body and returns the data as a raw Gson JsonObject,
 * whose fields the caller reads itself.
 */
package com.solnelor.aldania.network.service

import com.google.gson.JsonObject
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.common.network.interceptor.Timeout
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface GeneratorRetrofitService {

    @Timeout(30)
    @POST("user/content_from_ai")
    suspend fun generateContent(
        @Body body: RequestBody
    ): CommonResponse<JsonObject>
}
