/*
 * Holds the poster being edited as process-wide state and turns it into actions: saving to the
 * backend, saving to the device gallery, and sharing to WeChat. Every export path first calls
 * loadPosterBitmap, which renders userInfo into a fixed-size bitmap. The screen must therefore
 * assign userInfo before these actions can produce the real poster instead of the placeholder.
 * Each action runs as a coroutine launched on the loadingScope of MainActivity.instance.
 */
package marketing.poster

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.aigc.AigcExifWriter
import app.aigc.MediaStoreSaver
import app.aigc.WXHelper
import app.loading.loadingScope
import app.network.ServiceLocator
import app.uri.BitmapDefaults
import app.uri.showToast
import com.solnelor.aldania.databinding.DialogShareBinding
import com.solnelor.aldania.dialog.ShareDialog
import com.solnelor.aldania.ui.MainActivity
import java.io.FileInputStream
import java.io.OutputStream
import marketing.extend.MarketingPoster
import model.upload.UploadModel
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.serialization.json.Json
import org.koin.mp.KoinPlatformTools
import repository.WechatRepository
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

object MarketingPosterEdit04ScreenVM {

    /* ■■■■■ 海报数据 ■■■■■ */
    /** 当前编辑的海报实体。 */
    private val editStateHolder = mutableStateOf(MarketingPoster())
    /**
     * Backed by Compose state, so composables that read editState recompose when onClickSave
     * replaces it with a copy.
     */
    var editState by editStateHolder

    /* ■■■■■ 海报 Bitmap ■■■■■ */
    private val posterBitmapHolder = mutableStateOf(BitmapDefaults.placeholder())
    var posterBitmap by posterBitmapHolder

    /* ■■■■■ 海报图像来源 ■■■■■ */
    /** 可异步导出海报 ImageBitmap 的对象。 */
    private val userInfoHolder = mutableStateOf<GraphicsLayer?>(null)
    /**
     * Stays null until the screen assigns a layer. While it is null, every export falls back to
     * the placeholder bitmap.
     */
    var userInfo: GraphicsLayer? by userInfoHolder

    /** 显示分享面板的三组按钮并绑定点击事件。 */
    fun bindShareDialog(dialog: ShareDialog, binding: DialogShareBinding) {
        // The icon and the label of each group call the same action, so either one works as a tap
        // target.
        binding.sessionGroup.setVisibility(View.VISIBLE)
        binding.sessionIcon.setOnClickListener {
            sendToSession()
        }
        binding.sessionLabel.setOnClickListener {
            sendToSession()
        }
        binding.momentsGroup.setVisibility(View.VISIBLE)
        binding.momentsIcon.setOnClickListener {
            sendToMoments()
        }
        binding.momentsLabel.setOnClickListener {
            sendToMoments()
        }
        binding.saveGroup.setVisibility(View.VISIBLE)
        binding.saveIcon.setOnClickListener {
            saveToDisk()
        }
        binding.saveLabel.setOnClickListener {
            saveToDisk()
        }
    }

    fun showShareDialog() {
        // Passes bindShareDialog as the callback that receives the dialog and its binding.
        ShareDialog(MainActivity.instance)
            .setBindCallback(::bindShareDialog)
            .showWithConfig()
    }

    /* ■■■■■ 海报 Bitmap 导出 ■■■■■ */
    /** 导出海报图像并缩放到 1080x1920；任一步失败时使用默认图。 */
    private suspend fun loadPosterBitmap(): Bitmap {
        val source = userInfo ?: return BitmapDefaults.placeholder()
        val imageBitmap = source.toImageBitmap()
        val bmp = imageBitmap.asAndroidBitmap()
        // createScaledBitmap stretches the image to exactly 1080x1920 without keeping the aspect
        // ratio. For example, a 1000x1000 layer ends up 1080 wide and 1920 tall.
        return Bitmap.createScaledBitmap(bmp, 1080, 1920, true) ?: BitmapDefaults.placeholder()
    }

    /* ■■■■■ 保存编辑状态到后端 ■■■■■ */
    /**
     * 上传海报图后新增或更新海报；
     * 新增成功时把返回的 id 写回 editState。
     */
    fun onClickSave() {
        MainActivity.instance.loadingScope().launch {
            val bmp = loadPosterBitmap()
            val uploadResult = UploadModel.requestUploadMarketingThumbnail(bmp)
            // If the upload fails, the coroutine stops before editState is changed, so no cover or
            // avatar is stored.
            if (uploadResult.isFailed()) {
                uploadResult.message().showToast()
                return@launch
            }
            // The same uploaded URL becomes both cover and avatar.
            val imageUrl = Uri.parse(uploadResult.data().url)
            // 合并 uri 到 editState
            editState = editState.copy(
                cover = imageUrl,
                avatar = imageUrl,
            )

            // An id of zero or below marks a poster that was never saved. After addPoster
            // succeeds, the returned id (for example 42) is written back, so the next save calls
            // updatePoster instead of adding the poster again.
            if (editState.id <= 0) {
                val result = ServiceLocator.marketingApi.addPoster(editState)
                if (result.isSuccess()) {
                    editState = editState.copy(id = result.data().id)
                    "保存成功".showToast()
                } else {
                    result.message().showToast()
                }
            } else {
                val result = ServiceLocator.marketingApi.updatePoster(editState)
                if (result.isSuccess()) {
                    "保存成功".showToast()
                } else {
                    result.message().showToast()
                }
            }
        }
    }

    /* ■■■■■ 分享 ■■■■■ */
    /** 将海报 bitmap 写入带 EXIF 信息的临时文件后复制到给定流。 */
    private fun saveBitmapToStream(
        bitmap: Bitmap,
        userIds: String,
        outputStream: OutputStream
    ) {
        // If writing the EXIF file fails, nothing is written to outputStream and only a toast is
        // shown.
        val exifFile = AigcExifWriter.writeExifWithParams(bitmap, userIds) ?: run {
            "保存图片信息失败".showToast()
            return
        }
        val input = FileInputStream(exifFile)
        // The finally block closes the input and deletes the file even if copying throws.
        try {
            input.copyTo(outputStream)
        } finally {
            input.close()
            // The temporary EXIF file is removed once the copy to the stream ends.
            exifFile.delete()
        }
    }

    /** 保存当前海报 bitmap 到磁盘 MediaStore。 */
    fun saveToDisk() = MainActivity.instance.loadingScope().launch {
        val bitmap = loadPosterBitmap()
        val json = KoinPlatformTools.defaultContext().get().get<Json>()
        // The whole poster entity is serialized to JSON and passed as the EXIF parameter.
        val userIds = json.encodeToString(editState)
        MediaStoreSaver.saveMedia { stream ->
            saveBitmapToStream(bitmap, userIds, stream)
        }
    }

    /** 分享当前海报 bitmap 到微信朋友圈。 */
    fun sendToMoments() = MainActivity.instance.loadingScope().launch {
        val bitmap = loadPosterBitmap()
        WXHelper.shareImageToMoments(bitmap)
    }

    /** 分享当前海报 bitmap 到微信好友。 */
    fun sendToSession() = MainActivity.instance.loadingScope().launch {
        val bitmap = loadPosterBitmap()
        WXHelper.shareImageToSession(bitmap)
    }

    /* ■■■■■ 生命周期 ■■■■■ */
    suspend fun onLaunch() {
        // Skips the requestGetSuncode call once posterBitmap no longer equals the placeholder, so
        // later launches fetch it only while no poster bitmap has been set.
        if (posterBitmap != BitmapDefaults.placeholder()) return
        val bmp = WechatRepository.requestGetSuncode().data().toBitmap()
        posterBitmap = bmp
    }
}
