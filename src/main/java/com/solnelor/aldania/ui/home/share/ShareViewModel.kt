/*
 * Builds the share text and business-card images for two share targets, the mini program and the
 * H5 page. reload calls the avatar and link requests, then fills empty share text from the account
 * nickname. Each draw method takes one of two paths, chosen by its target's UseCustomImage flag:
 * account fields passed to BusinessCardGenerator, or the image the user picked, loaded through
 * Glide. The generate methods create a bitmap and hand its canvas to the matching draw method.
 */
package com.solnelor.aldania.ui.home.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.solnelor.aldania.common.constant.EMPTY_BITMAP
import com.solnelor.aldania.common.ext.dp
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.model.AvatarModel
import com.solnelor.aldania.model.QRCodeModel
import com.solnelor.aldania.poster.BusinessCardGenerator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ExecutionException

class ShareViewModel : ViewModel() {

    /**
     * Share text used by reload when the account nickname is blank.
     */
    val defaultContent = "我的 AI 智能体。可以自由对话哦，赶快收下吧！"

    val miniProgramContent = MutableLiveData<String>("")

    val miniProgramImage = MutableLiveData<Uri>()

    val h5Content = MutableLiveData("")

    val h5Image = MutableLiveData<Uri>()

    /**
     * When true, both mini program draw methods use miniProgramImage instead of account fields.
     */
    var miniProgramUseCustomImage = false

    var h5UseCustomImage = false

    /**
     * Text is only written where the field is null or empty, so text the user has edited survives
     * later reloads.
     */
    suspend fun reload() {
        AvatarModel.requestGetAvatar()
        QRCodeModel.requestGetLink()
        val content = AccountModel.user.let {
            if (it.nickname.isNotBlank()) {
                "${it.nickname}的 AI 智能体。可以自由对话哦，赶快收下吧！"
            } else {
                defaultContent
            }
        }
        // For example, if miniProgramContent is "hi" and h5Content is "", only h5Content receives
        // the generated text.
        if (miniProgramContent.value.isNullOrEmpty()) {
            miniProgramContent.value = content
        }
        if (h5Content.value.isNullOrEmpty()) {
            h5Content.value = content
        }
    }

    suspend fun drawMiniProgramBusinessCardWithBackground(context: Context, canvas: Canvas) {
        if (!miniProgramUseCustomImage) {
            val user = AccountModel.user ?: return
            // Falls back from telephone to account, then to "". For example, a blank telephone and
            // account "abc" give "abc".
            val phone = if (user.telephone.isNotBlank()) user.telephone
            else if (user.account.isNotBlank()) user.account else ""
            BusinessCardGenerator.drawMiniProgramWithBackground(
                context,
                canvas,
                AvatarModel.avatar,
                user.nickname,
                user.designation,
                user.company,
                phone
            )
        } else {
            // With no image picked, or one Glide cannot read, nothing is drawn and the canvas is
            // left as it was.
            val uri = miniProgramImage.value ?: return
            val glide = loadBitmap(context, uri, rounded = true) ?: return
            BusinessCardGenerator.drawMiniProgramWithBackground(context, canvas, glide)
        }
    }

    /**
     * Same branching as the method above, but it calls the generator's variant without a
     * background.
     */
    suspend fun drawMiniProgramBusinessCard(context: Context, canvas: Canvas) {
        if (!miniProgramUseCustomImage) {
            val user = AccountModel.user ?: return
            val phone = if (user.telephone.isNotBlank()) user.telephone
            else if (user.account.isNotBlank()) user.account else ""
            BusinessCardGenerator.drawMiniProgram(
                context,
                canvas,
                AvatarModel.avatar,
                user.nickname,
                user.designation,
                user.company,
                phone
            )
        } else {
            val uri = miniProgramImage.value ?: return
            val glide = loadBitmap(context, uri, rounded = true) ?: return
            BusinessCardGenerator.drawMiniProgram(context, canvas, glide)
        }
    }

    suspend fun generateMiniProgramImage(context: Context): Bitmap {
        // The card is 315 by 252 dp. RGB_565 stores no alpha channel.
        val bitmap = Bitmap.createBitmap(315.dp, 252.dp, Bitmap.Config.RGB_565)
        drawMiniProgramBusinessCardWithBackground(context, Canvas(bitmap))
        return bitmap
    }

    /**
     * Unlike the mini program path, the H5 card passes only the avatar, nickname and designation,
     * with a null designation sent as "".
     */
    suspend fun drawH5BusinessCard(context: Context, canvas: Canvas) {
        if (!h5UseCustomImage) {
            val user = AccountModel.user ?: return
            BusinessCardGenerator.drawH5(
                context,
                canvas,
                AvatarModel.avatar,
                user.nickname,
                user.designation ?: ""
            )
        } else {
            val uri = h5Image.value ?: return
            val glide = loadBitmap(context, uri, rounded = false) ?: return
            // A null source rect draws the whole picked image, stretched to fill the canvas
            // without rounding.
            canvas.drawBitmap(
                glide,
                null,
                Rect(0, 0, canvas.width, canvas.height),
                Paint(0)
            )
        }
    }

    suspend fun generateH5Image(context: Context): Bitmap {
        if (!h5UseCustomImage) {
            // The account-based H5 image is a 64 dp square.
            val bitmap = Bitmap.createBitmap(64.dp, 64.dp, Bitmap.Config.RGB_565)
            drawH5BusinessCard(context, Canvas(bitmap))
            return bitmap
        } else {
            // A custom image is returned at its own loaded size rather than 64×64 dp. With no
            // image picked, or one that cannot be read, EMPTY_BITMAP is returned instead.
            return h5Image.value?.let { loadBitmap(context, it, rounded = false) } ?: EMPTY_BITMAP
        }
    }

    /**
     * Loads a picked image, with 16 px rounded corners when rounded. Glide's submit().get() blocks
     * until the image has loaded, so it runs on the IO dispatcher instead of the caller's thread.
     * An image that cannot be read gives null.
     */
    private suspend fun loadBitmap(context: Context, uri: Uri, rounded: Boolean): Bitmap? =
        withContext(Dispatchers.IO) {
            // Only ExecutionException is turned into null; any other exception from Glide reaches
            // the caller.
            try {
                Glide.with(context)
                    .asBitmap()
                    .load(uri)
                    .let { if (rounded) it.transform(RoundedCorners(16)) else it }
                    .submit()
                    .get()
            } catch (e: ExecutionException) {
                null
            }
        }
}
