/*
 * Declares two multipart uploads. uploadUserFile sends file_type as a query parameter and carries
 * the UPLOAD priority level annotation. uploadEngineFile puts phone into the URL path, which
 * Retrofit URL-encodes. It returns a raw JsonObject, so callers read its fields themselves.
 */
package api.service

import aldania.network.response.ApiResult
import aldania.network.response.UploadUserFileResponse
import kotlinx.serialization.json.JsonObject
import app.network2.Priority
import app.network2.PriorityInterceptor
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Part

interface UploadApi {

    /**
     * 上传用户文件
     */
    @Multipart
    @Priority(PriorityInterceptor.PriorityLevel.UPLOAD)
    @POST("user/upload_file")
    suspend fun uploadUserFile(
        @Query("file_type")
        type: Int,
        @Part
        file: MultipartBody.Part
    ): ApiResult<UploadUserFileResponse>

    /**
     * 上传文件
     */
    @Multipart
    @POST("engine/upload/{phone}")
    suspend fun uploadEngineFile(
        @Path("phone") 
        phone: String,
        @Part
        file: MultipartBody.Part
    ): ApiResult<JsonObject>

}
