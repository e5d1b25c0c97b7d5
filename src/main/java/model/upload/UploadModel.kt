/*
 * Checks media picked by the user and passes it to the upload API from ServiceLocator, returning
 * an ApiResult in every case. Bitmap inputs are compressed to PNG bytes on the IO dispatcher and
 * sent as a raw byte array. Uri inputs are checked for emptiness and size, then sent with their
 * measured length. A rejected input does not throw: it yields an ApiResult with status "error", a
 * user-facing message and an empty response body. The object holds no state, so its methods can be
 * called in any order.
 */
package model.upload

import android.graphics.Bitmap
import android.net.Uri
import app.network.ServiceLocator
import app.uri.UriDefaults
import app.uri.getSize
import aldania.network.response.ApiResult
import aldania.network.response.UploadUserFileResponse
import kotlinx.serialization.json.JsonObject
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UploadModel {

    suspend fun requestUploadAvatarImage(
        phone: String,
        bitmap: Bitmap,
    ): ApiResult<JsonObject> = withContext(Dispatchers.IO) {
        // bytes is null when compression throws and empty when nothing was written; the check
        // below turns both cases into the same error result.
        val bytes = try {
            // The stream's contents are copied out by toByteArray before use closes the stream.
            ByteArrayOutputStream().use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 70, stream)
                stream.toByteArray()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

        // The empty payload comes from UriDefaults.formBody() because this method returns a
        // JsonObject result, unlike the UploadUserFileResponse used by the other methods.
        if (bytes == null || bytes.isEmpty()) return@withContext ApiResult(
            "error",
            "读取头像文件失败",
            UriDefaults.formBody(),
        )

        // Unlike the other byte uploads, this call also sends the phone along with the image
        // bytes.
        return@withContext ServiceLocator.getUploadApi().uploadAvatarImage(
            data = bytes,
            phone = phone,
        )
    }

    /**
     * 视频大小不能超过30MB
     */
    suspend fun requestUploadIntroductionVideo(uri: Uri): ApiResult<UploadUserFileResponse> {
        // The empty Uri is rejected before getSize, so no size lookup is attempted for it.
        if (uri == Uri.EMPTY) return ApiResult(
            "error",
            "请选择视频",
            UploadUserFileResponse(),
        )
        val size = uri.getSize()
        // A size of zero or less is rejected with the same limit message as an oversized file.
        if (size <= 0) return ApiResult("error", "请选择 30MB 以内的视频", UploadUserFileResponse())
        // The limit is 1024 * 1024 * 30 = 31,457,280 bytes, and because the test is a strict
        // greater-than, a file of exactly that size is accepted.
        if (size > (1024 * 1024 * 30)) return ApiResult(
            "error",
            "请选择 30MB 以内的视频",
            UploadUserFileResponse(),
        )

        // The size measured above is forwarded as length, so the file is measured only once.
        return ServiceLocator.getUploadApi().uploadVideoType9(
            uri = uri,
            length = size,
        )
    }

    suspend fun requestUploadMarketingCutout(uri: Uri): ApiResult<UploadUserFileResponse> {
        if (uri == Uri.EMPTY) return ApiResult(
            "error",
            "请选择图片",
            UploadUserFileResponse(),
        )
        val size = uri.getSize()
        if (size <= 0) return ApiResult("error", "请选择 30MB 以内的图片", UploadUserFileResponse())
        if (size > (1024 * 1024 * 30)) return ApiResult(
            "error",
            "请选择 30MB 以内的图片",
            UploadUserFileResponse(),
        )

        return ServiceLocator.getUploadApi().uploadUriType10(
            uri = uri,
            length = size,
        )
    }

    /**
     * Same compress-then-upload steps as the avatar upload, but with an UploadUserFileResponse
     * result and the type 7 byte endpoint.
     */
    suspend fun requestUploadMarketingThumbnail(bitmap: Bitmap): ApiResult<UploadUserFileResponse> =
        withContext(Dispatchers.IO) {
            val bytes = try {
                ByteArrayOutputStream().use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 70, stream)
                    stream.toByteArray()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            if (bytes == null || bytes.isEmpty()) return@withContext ApiResult(
                "error",
                "读取头像文件失败",
                UploadUserFileResponse(),
            )

            return@withContext ServiceLocator.getUploadApi().uploadBytesType7(
                data = bytes,
            )
        }

    /**
     * 上传产品图片
     */
    suspend fun requestUploadProductImage(uri: Uri): ApiResult<UploadUserFileResponse> {
        if (uri == Uri.EMPTY) return ApiResult(
            "error",
            "请选择图片",
            UploadUserFileResponse(),
        )

        val size = uri.getSize()

        if (size <= 0) return ApiResult("error", "请选择 30MB 以内的图片", UploadUserFileResponse())
        if (size > (1024 * 1024 * 30)) return ApiResult(
            "error",
            "请选择 30MB 以内的图片",
            UploadUserFileResponse(),
        )

        // Like the other Uri uploads, this one differs only in its message text and the endpoint
        // it calls.
        return ServiceLocator.getUploadApi().uploadUriType1(
            uri = uri,
            length = size,
        )
    }

    suspend fun requestUploadProductVideo(uri: Uri): ApiResult<UploadUserFileResponse> {
        if (uri == Uri.EMPTY) return ApiResult(
            "error",
            "请选择视频",
            UploadUserFileResponse(),
        )
        val size = uri.getSize()

        if (size <= 0) return ApiResult("error", "请选择 30MB 以内的视频", UploadUserFileResponse())
        if (size > (1024 * 1024 * 30)) return ApiResult(
            "error",
            "请选择 30MB 以内的视频",
            UploadUserFileResponse(),
        )

        // The checks match the image uploads, but the messages ask for a video and the call goes
        // to the type 5 video endpoint.
        return ServiceLocator.getUploadApi().uploadVideoType5(
            uri = uri,
            length = size,
        )
    }


    /**
     * 上传资料二维码图片
     */
    suspend fun requestUploadProfileQRCode(uri: Uri): ApiResult<UploadUserFileResponse> {
        if (uri == Uri.EMPTY) return ApiResult(
            "error",
            "请选择图片",
            UploadUserFileResponse(),
        )

        val size = uri.getSize()

        if (size <= 0) return ApiResult("error", "请选择 30MB 以内的图片", UploadUserFileResponse())
        if (size > (1024 * 1024 * 30)) return ApiResult(
            "error",
            "请选择 30MB 以内的图片",
            UploadUserFileResponse(),
        )

        // Uses the same 30 MB checks and sends the file to the type 2 endpoint.
        return ServiceLocator.getUploadApi().uploadUriType2(
            uri = uri,
            length = size,
        )
    }

    /**
     * 上传微信缩略图
     */
    suspend fun requestUploadWechatThumbnail(bitmap: Bitmap): ApiResult<UploadUserFileResponse> =
        withContext(Dispatchers.IO) {
            val bytes = try {
                ByteArrayOutputStream().use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 70, stream)
                    stream.toByteArray()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            if (bytes == null || bytes.isEmpty()) return@withContext ApiResult(
                "error",
                "读取头像文件失败",
                UploadUserFileResponse(),
            )

            // This is the last byte upload, sent to the type 4 endpoint after the same PNG
            // compression and empty-data check.
            return@withContext ServiceLocator.getUploadApi().uploadBytesType4(
                data = bytes,
            )
        }
}
