/*
 * Sends image, PCM audio and MP4 video files to the server as multipart uploads, either from a
 * content Uri with a known length or from an in-memory byte array. Each public helper picks a
 * numeric type code and relies on a default MIME type and filename. The Uri or ByteArray overload
 * of upload then wraps the body in a form part named "file" and passes it to the shared upload,
 * which runs on the IO dispatcher. During each request the shared logging interceptor is switched
 * to headers only and then set back to body logging. Avatar upload follows the same steps but
 * returns a JsonObject and has no 413 handling.
 */
package com.solnelor.aldania.network.api

import android.net.Uri
import com.google.gson.JsonObject
import app.uri.asRequestBody
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.NetworkManager
import com.solnelor.aldania.network.response.UploadUserFileResponse
import com.solnelor.aldania.network.service.UploadRetrofitService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException

internal class Upload {
    /**
     * Created lazily from NetworkManager.retrofit on the first upload, so Retrofit must be
     * configured before any method here is called.
     */
    private val service by lazy { NetworkManager.retrofit.create(UploadRetrofitService::class.java) }

    private suspend fun upload(part: MultipartBody.Part, type: Int): CommonResponse<UploadUserFileResponse> = withContext(
        Dispatchers.IO) {
        val result = runCatching {
            // Lowering the level keeps file bytes out of the log. The finally block sets BODY even
            // when the call throws. It does not restore whatever level was set before. The
            // interceptor is shared, so other requests running at the same time see this change.
            NetworkManager.logInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS)
            try { service.uploadUserFile(type, part) } finally { NetworkManager.logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY) }
        }.recoverCatching {
            when (it) {
                is HttpException -> {
                    when (it.code()) {
                        // 413: 请求体过大
                        413 -> {
                            it.printStackTrace()
                            CommonResponse("error", "文件大小超过限制", UploadUserFileResponse())
                        }

                        else -> throw it
                    }
                }

                else -> {
                    throw it
                }
            }
        }
        // Both success and failure go through requestOrDefault, with an empty
        // UploadUserFileResponse as the fallback value.
        result.requestOrDefault(UploadUserFileResponse())
    }

    private suspend fun upload(
        mime: MediaType,
        filename: String,
        uri: Uri,
        type: Int,
        length: Long,
    ): CommonResponse<UploadUserFileResponse> {
        val partFileName = "file"
        // The caller supplies the byte length along with the Uri, since it is passed straight into
        // the request body.
        val body = uri.asRequestBody(length, mime)
        val part = MultipartBody.Part.createFormData(partFileName, filename, body)
        return upload(part, type)
    }

    private suspend fun upload(
        mime: MediaType,
        filename: String,
        data: ByteArray,
        type: Int,
    ): CommonResponse<UploadUserFileResponse> {
        val partFileName = "file"
        // Sends the whole array, from offset 0 through data.size.
        val body = data.toRequestBody(mime, 0, data.size)
        val part = MultipartBody.Part.createFormData(partFileName, filename, body)
        return upload(part, type)
    }

    /**
     * The default filename is the current time in milliseconds plus ".jpg". Two uploads in the
     * same millisecond therefore get the same name.
     */
    private suspend fun uploadImage(
        uri: Uri,
        type: Int,
        length: Long,
        mime: MediaType = "image/jpeg".toMediaType(),
        filename: String = "${System.currentTimeMillis()}.jpg",
    ): CommonResponse<UploadUserFileResponse> = upload(mime, filename, uri, type, length)

    private suspend fun uploadImage(
        data: ByteArray,
        type: Int,
        mime: MediaType = "image/jpeg".toMediaType(),
        filename: String = "${System.currentTimeMillis()}.jpg",
    ): CommonResponse<UploadUserFileResponse> = upload(mime, filename, data, type)

    private suspend fun uploadAudio(
        uri: Uri,
        type: Int,
        length: Long,
        mime: MediaType = "audio/pcm".toMediaType(),
        filename: String = "${System.currentTimeMillis()}.pcm",
    ): CommonResponse<UploadUserFileResponse> = upload(mime, filename, uri, type, length)

    private suspend fun uploadAudio(
        data: ByteArray,
        type: Int,
        mime: MediaType = "audio/pcm".toMediaType(),
        filename: String = "${System.currentTimeMillis()}.pcm",
    ): CommonResponse<UploadUserFileResponse> = upload(mime, filename, data, type)

    private suspend fun uploadVideo(
        uri: Uri,
        type: Int,
        length: Long,
        mime: MediaType = "video/mp4".toMediaType(),
        filename: String = "${System.currentTimeMillis()}.mp4",
    ): CommonResponse<UploadUserFileResponse> = upload(mime, filename, uri, type, length)

    // 商品图片
    suspend fun uploadProductImage(uri: Uri, length: Long): CommonResponse<UploadUserFileResponse> = uploadImage(uri, 1, length)

    // 名片二维码
    suspend fun uploadProfileQRCode(uri: Uri, length: Long): CommonResponse<UploadUserFileResponse> = uploadImage(uri, 2, length)

    // 分销码
    suspend fun uploadDistributionQRCode(uri: Uri, length: Long): CommonResponse<UploadUserFileResponse> = uploadImage(uri, 3, length)

    // 微信缩略图（JPEG ByteArray）
    suspend fun uploadWechatThumbnail(data: ByteArray): CommonResponse<UploadUserFileResponse> = uploadImage(data, 4)

    // 产品视频
    suspend fun uploadProductVideo(uri: Uri, length: Long): CommonResponse<UploadUserFileResponse> = uploadVideo(uri, 5, length)

    // 用户声音样本（PCM ByteArray）
    suspend fun uploadVoiceSample(data: ByteArray, id: Int): CommonResponse<UploadUserFileResponse> = if (data.isEmpty()) {
        // Data is checked before id, so empty data with id -1 reports the empty-data error.
        // Neither error makes a network call.
        CommonResponse("error", "Upload data is empty.", UploadUserFileResponse())
    } else if (id < 0) {
        CommonResponse("error", "User id not found.", UploadUserFileResponse())
    } else uploadAudio(data, 6, filename = "$id.pcm")

    // 营销页面缩略图
    suspend fun uploadMarketingThumbnail(data: ByteArray): CommonResponse<UploadUserFileResponse> = uploadImage(data, 7)

    // 视频形象
    suspend fun uploadProfileVideo(uri: Uri, length: Long): CommonResponse<UploadUserFileResponse> = uploadVideo(uri, 9, length)

    /**
     * Uses type code 10 with the Uri image defaults: image/jpeg and a timestamped .jpg name.
     */
    suspend fun uploadMarketingCutout(uri: Uri, length: Long): CommonResponse<UploadUserFileResponse> = uploadImage(uri, 10, length)

    /**
     * 上传头像图片
     * 使用表单字段 file
     */
    suspend fun uploadAvatarImage(
        data: ByteArray,
        id: String,
        mime: MediaType = "image/jpeg".toMediaType(),
        filename: String = "${System.currentTimeMillis()}.jpg",
    ): CommonResponse<JsonObject> = withContext(Dispatchers.IO) {
        // Unlike the shared upload, there is no 413 mapping here. Any failure, HttpException
        // included, goes straight to requestOrDefault with an empty JsonObject.
        val result = runCatching {
            val partFileName = "file"
            val body = data.toRequestBody(mime, 0, data.size)
            val part = MultipartBody.Part.createFormData(partFileName, filename, body)

            NetworkManager.logInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS)
            try { service.uploadAvatarImage(id, part) } finally { NetworkManager.logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY) }
        }
        result.requestOrDefault(JsonObject())
    }

}
