package marketing.poster

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.aigc.AigcExifWriter
import app.aigc.MediaStoreSaver
import app.aigc.WXHelper
import app.loading.LoadingScope
import app.loading.getLoadingScope
import app.network.ServiceLocator
import app.uri.DefaultBitmap
import app.uri.showToast
import com.solnelor.aldania.databinding.DialogShareBinding
import com.solnelor.aldania.dialog.ShareDialog
import com.solnelor.aldania.ui.MainActivity
import converter.JsonConverter
import hp.m_2
import java.io.FileInputStream
import java.io.OutputStream
import keys.ExifParamsKey
import marketing.extend.MarketingPoster
import model.upload.UploadModel
import o3.p0_2
import pr.b_2
import r3.c_2
import repository.ShareRepository2
import s2.getValue
import s2.mutableStateOf
import s2.setValue

object MarketingPosterEdit04ScreenVM {

    /* ■■■■■ 海报数据 ■■■■■ */
    /** 当前编辑的海报实体。 */
    private val editStateHolder = mutableStateOf(MarketingPoster())
    var editState by editStateHolder

    /* ■■■■■ 海报 Bitmap ■■■■■ */
    private val posterBitmapHolder = mutableStateOf(DefaultBitmap.placeholder())
    var posterBitmap by posterBitmapHolder

    /* ■■■■■ 海报图像来源 ■■■■■ */
    /** 可异步导出海报 ImageBitmap 的对象。 */
    private val userInfoHolder = mutableStateOf<c_2?>(null)
    var userInfo: c_2? by userInfoHolder

    /** 显示分享面板的三组按钮并绑定点击事件。 */
    fun bindShareDialog(dialog: ShareDialog, binding: DialogShareBinding) {
        // The icon and label of each group share one handler, so tapping either triggers the same
        // action.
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
        ShareDialog(MainActivity.instance)
            .setBindCallback { binding ->
                bindShareDialog(this, binding)
            }
            .showWithConfig()
    }

    /* ■■■■■ 海报 Bitmap 导出 ■■■■■ */
    /** 导出海报图像并缩放到 1080x1920；任一步失败时使用默认图。 */
    private suspend fun loadPosterBitmap(): Bitmap {
        // Each step may yield null, and any null falls back to the placeholder, so callers always
        // receive a Bitmap and never need a null check.
        val source = userInfo ?: return DefaultBitmap.placeholder()
        val imageBitmap = source.i0() ?: return DefaultBitmap.placeholder()
        val bmp = p0_2.b(imageBitmap) ?: return DefaultBitmap.placeholder()
        // Scales to exactly 1080x1920 regardless of the source aspect ratio, so a source that is
        // not 9:16 gets stretched.
        return Bitmap.createScaledBitmap(bmp, 1080, 1920, true) ?: DefaultBitmap.placeholder()
    }

    /* ■■■■■ 保存编辑状态到后端 ■■■■■ */
    /**
     * 上传海报图后新增或更新海报；
     * 新增成功时把返回的 id 写回 editState。
     */
    fun onClickSave() {
        LoadingScope.launch(getLoadingScope(MainActivity.instance)) {
            val bmp = loadPosterBitmap()
            val uploadResult = UploadModel.requestUploadMarketingThumbnail(bmp)
            // If the upload fails, the method stops here: editState is left untouched and no add
            // or update request is sent.
            if (uploadResult.isFailed()) {
                uploadResult.message().showToast()
                return@launch
            }
            // The uploaded URL is stored as both cover and avatar.
            val imageUrl = Uri.parse(uploadResult.data().getUrl())
            // 合并 uri 到 editState
            editState = editState.copy(
                cover = imageUrl,
                avatar = imageUrl,
            )

            // An id of zero or less means the poster has not been saved yet. Writing back the
            // returned id makes the next save call updatePoster instead of adding a duplicate.
            if (editState.id <= 0) {
                val result = ServiceLocator.posterService.addPoster(editState)
                if (result.isSuccess()) {
                    editState = editState.copy(id = result.data().posterId)
                    "保存成功".showToast()
                } else {
                    result.message().showToast()
                }
            } else {
                val result = ServiceLocator.posterService.updatePoster(editState)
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
        // If writing EXIF data fails, nothing is written to the output stream.
        val exifFile = AigcExifWriter.writeExifWithParams(bitmap, userIds) ?: run {
            "保存图片信息失败".showToast()
            return
        }
        val input = FileInputStream(exifFile)
        input.copyTo(outputStream)
        m_2.f(input)
        // The temporary EXIF file is removed only after its bytes have been copied to the stream.
        exifFile.delete()
    }

    /** 保存当前海报 bitmap 到磁盘 MediaStore。 */
    fun saveToDisk() = LoadingScope.launch(getLoadingScope(MainActivity.instance)) {
        val bitmap = loadPosterBitmap()
        val json: JsonConverter = b_2.a.a().get().e().e().e(JsonConverter::class, null, null)
        json.load()
        val userIds = json.getString(ExifParamsKey, "")
        MediaStoreSaver.saveMedia { stream ->
            saveBitmapToStream(bitmap, userIds, stream)
        }
    }

    /** 分享当前海报 bitmap 到微信朋友圈。 */
    fun sendToMoments() = LoadingScope.launch(getLoadingScope(MainActivity.instance)) {
        val bitmap = loadPosterBitmap()
        WXHelper.shareImageToMoments(bitmap)
    }

    /** 分享当前海报 bitmap 到微信好友。 */
    fun sendToSession() = LoadingScope.launch(getLoadingScope(MainActivity.instance)) {
        val bitmap = loadPosterBitmap()
        WXHelper.shareImageToSession(bitmap)
    }

    /* ■■■■■ 生命周期 ■■■■■ */
    suspend fun onLaunch() {
        // The share-link bitmap is fetched only while posterBitmap still equals the placeholder,
        // so later launches keep the bitmap already loaded.
        if (posterBitmap != DefaultBitmap.placeholder()) return
        val bmp = ShareRepository2.requestGetShareLink().data().toBitmap()
        posterBitmap = bmp
    }
}
