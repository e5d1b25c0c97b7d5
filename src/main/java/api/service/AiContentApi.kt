/*
 * Declares one suspend POST that sends a prebuilt body for AI content and returns the result as an
 * untyped JSON object; it is marked Timeout(30).
 */
package api.service

import aldania.network.response.ApiResult
import kotlinx.serialization.json.JsonObject
import okhttp3.RequestBody
import app.network2.Timeout
import retrofit2.http.Body
import retrofit2.http.POST

interface AiContentApi {
    @POST("user/content_from_ai")
    @Timeout(30)
    suspend fun createContentFromAi(@Body body: RequestBody):
            ApiResult<JsonObject>
}
