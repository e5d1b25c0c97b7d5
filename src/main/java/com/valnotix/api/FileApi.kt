/*
 * Uploads a file from a content Uri as a multipart form tagged with purpose voice_clone, sent
 * through a Retrofit service marked with upload priority.
 */
package com.valnotix.api

import android.net.Uri
import app.uri.asRequestBody
import com.valnotix.bean.UploadResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClient
import okhttp3.MultipartBody
import app.network2.Priority
import app.network2.PriorityInterceptor
import retrofit2.http.Body
import retrofit2.http.POST

class FileApi {
    interface FileService {
        @POST("v1/files/upload")
        @Priority(PriorityInterceptor.PriorityLevel.UPLOAD)
        suspend fun uploadVoice(@Body file: MultipartBody): UploadResponse
    }

    private val api: FileService = ApiClient.getRetrofit().create<FileService>(
        FileService::class.java
    )

    /**
     * The upload runs on the IO dispatcher. Any failure in the request or in decoding is swallowed
     * and a default-constructed UploadResponse is returned, so callers can't tell an error from an
     * empty response.
     */
    suspend fun upload(filename: String, uri: Uri, length: Long): UploadResponse = runCatching {
        withContext(
            Dispatchers.IO
        ) {
            // The form has two parts: a fixed purpose field, and a part named file whose body
            // reads from the Uri with no media type and the given length as its content length.
            api.uploadVoice(
                MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(
                    name = "purpose",
                    value = "voice_clone",
                ).addPart(
                    MultipartBody.Part.Companion.createFormData(
                        name = "file",
                        filename = filename,
                        body = uri.asRequestBody(
                            contentLength = length,
                            mediaType = null,
                        ),
                    ),
                ).build(),
            )
        }
    }.getOrDefault(UploadResponse())
}
