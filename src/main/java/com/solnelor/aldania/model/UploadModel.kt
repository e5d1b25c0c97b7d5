/*
 * Validates files picked by the user or converts bitmaps to bytes, then hands them to the upload
 * endpoints of API.upload, returning that call's CommonResponse. URI-based methods reject
 * Uri.EMPTY and out-of-range sizes before any network call, and report these as an "error"
 * response with a message and an empty payload rather than by throwing. Bitmap-based methods
 * compress to PNG on the IO dispatcher and turn a failed or empty result into the same kind of
 * error response. The object holds only constants, so calls share no mutable state.
 */
package com.solnelor.aldania.model

import android.graphics.Bitmap
import android.net.Uri

import com.google.gson.JsonObject
import app.uri.getSize
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.response.UploadUserFileResponse

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UploadModel {

    /**
     * Limits are in megabytes and are also interpolated into the error messages, so changing one
     * changes both the check and the text.
     */
    private const val MAX_IMAGE = 30L
    private const val MAX_VIDEO = 30L
    private const val MAX_AUDIO = 30L
    private const val MAX_DEFAULT = 30L
    /**
     * Worked value: 30 * 1024 * 1024 = 31,457,280 bytes, computed as Long; a file of exactly that
     * size passes, one byte more is rejected.
     */
    private const val MAX_IMAGE_LENGTH = MAX_IMAGE * 1024 * 1024
    private const val MAX_VIDEO_LENGTH = MAX_VIDEO * 1024 * 1024
    private const val MAX_AUDIO_LENGTH = MAX_AUDIO * 1024 * 1024

    /**
     * The empty-URI check runs before getSize so no size lookup is attempted without a selection;
     * both failures return without calling the API.
     */
    suspend fun requestUploadProductImage(uri: Uri): CommonResponse<UploadUserFileResponse> {
        if (uri == Uri.EMPTY) {
            return CommonResponse("error", "请选择图片", UploadUserFileResponse())
        }
        // A length of zero or below is treated like an oversized file and gets the same size-limit
        // message.
        val length = uri.getSize()
        if (length <= 0L || length > MAX_IMAGE_LENGTH) {
            return CommonResponse("error", "请选择 ${MAX_IMAGE}MB 以内的图片", UploadUserFileResponse())
        }

        // The measured length travels with the URI, so the upload call receives the value that
        // passed the check.
        return API.upload.uploadProductImage(uri, length)
    }

    suspend fun requestUploadProfileQRCode(uri: Uri): CommonResponse<UploadUserFileResponse> {
        if (uri == Uri.EMPTY) {
            return CommonResponse("error", "请选择图片", UploadUserFileResponse())
        }
        val length = uri.getSize()
        if (length <= 0L || length > MAX_IMAGE_LENGTH) {
            return CommonResponse("error", "请选择 ${MAX_IMAGE}MB 以内的图片", UploadUserFileResponse())
        }

        return API.upload.uploadProfileQRCode(uri, length)
    }

    suspend fun requestUploadDistributionQRCode(uri: Uri): CommonResponse<UploadUserFileResponse> {
        if (uri == Uri.EMPTY) {
            return CommonResponse("error", "请选择图片", UploadUserFileResponse())
        }
        val length = uri.getSize()
        if (length <= 0L || length > MAX_IMAGE_LENGTH) {
            return CommonResponse("error", "请选择 ${MAX_IMAGE}MB 以内的图片", UploadUserFileResponse())
        }

        return API.upload.uploadDistributionQRCode(uri, length)
    }

    /**
     * Compression runs inside withContext(Dispatchers.IO), so the whole method, including the
     * upload call, executes on the IO dispatcher.
     */
    suspend fun requestUploadWechatThumbnail(bitmap: Bitmap): CommonResponse<UploadUserFileResponse> {
        return withContext(Dispatchers.IO) {
            // runCatching converts any exception from compress or the stream into null, which the
            // check below reports as a read failure.
            val bytes = runCatching {
                ByteArrayOutputStream().use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 70, stream)
                    stream.toByteArray()
                }
            }.getOrNull()

            // Both a thrown exception (null) and a zero-byte result take this branch, so the API
            // is never called with empty data.
            if (bytes == null || bytes.isEmpty()) {
                CommonResponse("error", "读取头像文件失败", UploadUserFileResponse())
            } else {
                API.upload.uploadWechatThumbnail(bytes)
            }
        }
    }

    suspend fun requestUploadProductVideo(uri: Uri): CommonResponse<UploadUserFileResponse> {
        if (uri == Uri.EMPTY) {
            return CommonResponse("error", "请选择视频", UploadUserFileResponse())
        }
        val length = uri.getSize()
        // Videos are bounded by MAX_VIDEO_LENGTH, currently the same 31,457,280 bytes as images.
        if (length <= 0L || length > MAX_VIDEO_LENGTH) {
            return CommonResponse("error", "请选择 ${MAX_IMAGE}MB 以内的视频", UploadUserFileResponse())
        }

        return API.upload.uploadProductVideo(uri, length)
    }

    /**
     * No size or emptiness check is done here; data and id are forwarded unchanged, so callers
     * must validate them.
     */
    suspend fun requestUploadVoiceSample(data: ByteArray, id: Int): CommonResponse<UploadUserFileResponse> {
        return API.upload.uploadVoiceSample(data, id)
    }

    suspend fun requestUploadMarketingThumbnail(bitmap: Bitmap): CommonResponse<UploadUserFileResponse> {
        return withContext(Dispatchers.IO) {
            val bytes = runCatching {
                ByteArrayOutputStream().use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 70, stream)
                    stream.toByteArray()
                }
            }.getOrNull()

            if (bytes == null || bytes.isEmpty()) {
                CommonResponse("error", "读取头像文件失败", UploadUserFileResponse())
            } else {
                API.upload.uploadMarketingThumbnail(bytes)
            }
        }
    }

    suspend fun requestUploadIntroductionVideo(uri: Uri): CommonResponse<UploadUserFileResponse> {
        if (uri == Uri.EMPTY) {
            return CommonResponse("error", "请选择视频", UploadUserFileResponse())
        }
        val length = uri.getSize()
        if (length <= 0L || length > MAX_VIDEO_LENGTH) {
            return CommonResponse("error", "请选择 ${MAX_IMAGE}MB 以内的视频", UploadUserFileResponse())
        }

        // Introduction videos go to the profile-video endpoint after the same checks as product
        // videos.
        return API.upload.uploadProfileVideo(uri, length)
    }

    suspend fun requestUploadMarketingCutout(uri: Uri): CommonResponse<UploadUserFileResponse> {
        if (uri == Uri.EMPTY) {
            return CommonResponse("error", "请选择图片", UploadUserFileResponse())
        }
        val length = uri.getSize()
        if (length <= 0L || length > MAX_IMAGE_LENGTH) {
            return CommonResponse("error", "请选择 ${MAX_IMAGE}MB 以内的图片", UploadUserFileResponse())
        }

        return API.upload.uploadMarketingCutout(uri, length)
    }

    /**
     * Unlike the other methods, this one returns a JsonObject payload, and its error response
     * carries an empty JsonObject; project is sent as its decimal string.
     */
    suspend fun requestUploadAvatarImage(project: Int, bitmap: Bitmap): CommonResponse<JsonObject> {
        return withContext(Dispatchers.IO) {
            val bytes = runCatching {
                ByteArrayOutputStream().use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 70, stream)
                    stream.toByteArray()
                }
            }.getOrNull()

            if (bytes == null || bytes.isEmpty()) {
                CommonResponse("error", "读取头像文件失败", JsonObject())
            } else {
                API.upload.uploadAvatarImage(bytes, project.toString())
            }
        }
    }
}
