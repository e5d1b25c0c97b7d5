/*
 * Declares two multipart uploads: one sends the file type as a query value, the other puts a
 * String into the path. Both take a caller-built MultipartBody.Part, which must already carry its
 * own part name because the @Part annotations name none.
 */
package com.solnelor.aldania.network.service

import com.google.gson.JsonObject
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.response.UploadUserFileResponse
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface UploadRetrofitService {

    @Multipart
    @POST("user/upload_file")
    suspend fun uploadUserFile(
        @Query("file_type") fileType: Int,
        @Part file: MultipartBody.Part,
    ): CommonResponse<UploadUserFileResponse>

    @Multipart
    @POST("engine/upload/{parameter}")
    suspend fun uploadAvatarImage(
        @Path("parameter") parameter: String,
        @Part file: MultipartBody.Part,
    ): CommonResponse<JsonObject>
}
