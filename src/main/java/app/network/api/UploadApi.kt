/*
 * Uploads a file to a Retrofit-built service as one multipart form field named "file". The content
 * comes either from a content Uri with a caller-supplied length or from an in-memory byte array.
 * Convenience methods fill in default MIME types and millisecond-timestamp filenames, then pass
 * through uploadUriPart or uploadBytesPart into uploadPart, which runs the call inside
 * RequestHelper.request. The fixed-type wrappers only set the integer type argument. Avatar upload
 * goes to a different endpoint keyed by phone and returns a JsonObject result.
 */
package app.network.api

import android.net.Uri
import api.service.UploadApi as ServiceUploadApi
import app.network.RequestHelper
import app.uri.UriDefaults
import app.uri.asRequestBody
import kotlinx.serialization.json.JsonObject
import aldania.network.response.ApiResult
import aldania.network.response.UploadUserFileResponse
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import retrofit2.Retrofit

class UploadApi(retrofit: Retrofit) {
    /**
     * The service proxy is created once per UploadApi instance and shared by every upload method.
     */
    private val api: ServiceUploadApi = retrofit.create(ServiceUploadApi::class.java)

    suspend fun uploadUriPart(
        type: Int,
        mime: MediaType,
        filename: String,
        uri: Uri,
        length: Long
    ): ApiResult<UploadUserFileResponse> {
        // The length and mime are handed to asRequestBody together with uri, so the caller
        // supplies the byte size of the content behind uri.
        return uploadPart(
            type,
            MultipartBody.Part.createFormData("file", filename, uri.asRequestBody(length, mime))
        )
    }

    suspend fun uploadBytesPart(
        type: Int,
        mime: MediaType,
        filename: String,
        data: ByteArray
    ): ApiResult<UploadUserFileResponse> {
        return uploadPart(
            type,
            MultipartBody.Part.createFormData(
                "file", filename, data.toRequestBody(mime)
            )
        )
    }

    suspend fun uploadPart(type: Int, part: MultipartBody.Part): ApiResult<UploadUserFileResponse> {
        // RequestHelper.request receives a fresh, empty UploadUserFileResponse alongside the block
        // whose result it wraps.
        return RequestHelper.request(UploadUserFileResponse()) {
            // Only HttpException is caught here; any other exception propagates out to
            // RequestHelper.request.
            try {
                api.uploadUserFile(type, part)
            } catch (e: HttpException) {
                // HTTP 413: the uploaded file is too large
                if (e.code() == 413) {
                    e.printStackTrace()

                    // The oversized upload is turned into a returned error result with empty data
                    // instead of a thrown exception.
                    ApiResult(
                        status = "error", message = "文件大小超过限制", data = UploadUserFileResponse()
                    )
                } else {
                    // All other HTTP status codes are rethrown unchanged for RequestHelper.request
                    // to handle.
                    throw e
                }
            }
        }
    }

    suspend fun uploadAvatarImage(
        data: ByteArray,
        phone: String,
        mime: MediaType = "image/jpeg".toMediaType(),
        filename: String = System.currentTimeMillis().toString() + ".jpg"
    ): ApiResult<JsonObject> {
        // Unlike uploadPart, this call gets no special 413 handling, and its default value comes
        // from UriDefaults.formBody().
        return RequestHelper.request(UriDefaults.formBody()) {
            api.uploadEngineFile(
                phone, MultipartBody.Part.createFormData(
                    "file", filename, data.toRequestBody(mime)
                )
            )
        }
    }

    /**
     * The default filename is built at each call from the current epoch milliseconds plus ".jpg".
     * Two calls in the same millisecond therefore get the same name.
     */
    suspend fun uploadImageUri(
        type: Int,
        uri: Uri,
        length: Long,
        mime: MediaType = "image/jpeg".toMediaType(),
        filename: String = System.currentTimeMillis().toString() + ".jpg"
    ): ApiResult<UploadUserFileResponse> {
        return uploadUriPart(type, mime, filename, uri, length)
    }

    suspend fun uploadImageBytes(
        type: Int,
        data: ByteArray,
        mime: MediaType = "image/jpeg".toMediaType(),
        filename: String = System.currentTimeMillis().toString() + ".jpg"
    ): ApiResult<UploadUserFileResponse> {
        return uploadBytesPart(type, mime, filename, data)
    }

    /**
     * Each fixed-type wrapper passes only its type number and otherwise uses the image defaults.
     */
    suspend fun uploadUriType10(uri: Uri, length: Long): ApiResult<UploadUserFileResponse> {
        return uploadImageUri(10, uri, length)
    }

    suspend fun uploadBytesType7(data: ByteArray): ApiResult<UploadUserFileResponse> {
        return uploadImageBytes(7, data)
    }

    suspend fun uploadUriType1(uri: Uri, length: Long): ApiResult<UploadUserFileResponse> {
        return uploadImageUri(1, uri, length)
    }

    suspend fun uploadVideoType5(uri: Uri, length: Long): ApiResult<UploadUserFileResponse> {
        return uploadVideoUri(5, uri, length)
    }

    suspend fun uploadUriType2(uri: Uri, length: Long): ApiResult<UploadUserFileResponse> {
        return uploadImageUri(2, uri, length)
    }

    suspend fun uploadVideoType9(uri: Uri, length: Long): ApiResult<UploadUserFileResponse> {
        return uploadVideoUri(9, uri, length)
    }

    /**
     * This matches uploadImageUri except that the defaults are video/mp4 and a ".mp4" timestamp
     * filename.
     */
    suspend fun uploadVideoUri(
        type: Int,
        uri: Uri,
        length: Long,
        mime: MediaType = "video/mp4".toMediaType(),
        filename: String = System.currentTimeMillis().toString() + ".mp4"
    ): ApiResult<UploadUserFileResponse> {
        return uploadUriPart(type, mime, filename, uri, length)
    }

    suspend fun uploadBytesType4(data: ByteArray): ApiResult<UploadUserFileResponse> {
        return uploadImageBytes(4, data)
    }

}
