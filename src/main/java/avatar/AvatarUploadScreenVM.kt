/*
 * Drives photo-based avatar creation from one singleton. A consent dialog starts a media picker,
 * and the first picked URI becomes imageUri. The screen's AsyncImage then reports its load state
 * through onStateChange, which marks the photo Selected only after a successful load.
 * onClickUpload decodes and scales that photo and uploads it with the profile uid inside the
 * activity's loading scope, then navigates to voice selection. A single MediaPlayer plays voice3
 * as a prompt.
 */
package avatar

import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import androidx.compose.runtime.mutableStateOf
import coil3.compose.AsyncImagePainter
import app.loading.loadingScope
import logging.Logger
import app.talrolia.TalroLiaLauncher
import app.talrolia.PickerFactory
import app.navigation.NavController
import app.image.decodeBitmap
import app.uri.showToast
import com.solnelor.aldania.widget.ConfirmDialog
import com.solnelor.aldania.ui.MainActivity
import model.avatar.ResetState
import model.upload.UploadModel
import repository.ProfileRepository
import repository.TabSettings
import app.image.scaleBitmap
import kotlinx.coroutines.launch

/**
 * 创建形象
 *
 */
object AvatarUploadScreenVM {

    private val playingState = mutableStateOf(false)
    val isPlaying: Boolean
        get() = playingState.value
    private fun setPlaying(value: Boolean) {
        playingState.value = value
    }

    private val imageUri = mutableStateOf(Uri.EMPTY)
    val imageUriState: Uri
        get() = imageUri.value
    private fun setImageUri(value: Uri) {
        imageUri.value = value
    }

    private val selectedTemplate = mutableStateOf<ResetState>(ResetState.Idle)
    val selectedTemplateState: ResetState
        get() = selectedTemplate.value
    private fun setSelectedTemplate(value: ResetState) {
        selectedTemplate.value = value
    }

    /** Load state of the picked photo as the screen's AsyncImage reports it. */
    private val imageStateValue = mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty)
    val imageState: AsyncImagePainter.State
        get() = imageStateValue.value

    /**
     * A Success with a URI set gives Selected(Photo(uri)); any other state, such as Loading or
     * Error, resets the selection to Idle, so upload is refused until the image has loaded.
     */
    fun onStateChange(state: AsyncImagePainter.State) {
        imageStateValue.value = state
        updateTemplateState(
            if (state is AsyncImagePainter.State.Success) ResetState.Selected(ResetState.Photo(imageUriState))
            else ResetState.Idle
        )
    }

    fun onClickSelect() = openConfirmDialog()

    fun onTemplateLoaded() = startPlayback()

    private var player: MediaPlayer? = null

    /**
     * The picker launcher is built before the dialog so the confirm click can start it; its
     * callback receives the picked list in onPickFinish.
     */
    fun openConfirmDialog() {
        val activity = MainActivity.instance

        // 回调使用多图选取，只取第一张
        val mediaLauncher = PickerFactory.createForActivity(activity).withCallback(::onPickFinish)
        ConfirmDialog(activity).setup { binding ->

            // 提示文字
            binding.textAction.text = "即将使用您上传的图片人脸信息生成图片形象，此照片需经您本人授权同意。我们承诺将严格遵守相关法律法规和隐私政策，妥善保护您的个人信息。"

            // 关闭提示框，打开多图选取页
            binding.textMessage.setOnClickListener {
                // Here this is the ConfirmDialog, the receiver of the setup block, so the click
                // both starts the picker and dismisses that dialog.
                onConfirmClick(mediaLauncher, this, it)
            }
        }.show()
    }

    private fun onConfirmClick(
        launcher: TalroLiaLauncher,
        dialog: ConfirmDialog,
        view: View
    ) {

        // 启动媒体选取
        launcher.showPickDialog(function = "上传照片生成形象")

        // 关闭对话框
        dialog.dismiss()
    }

    private fun onPlaybackCompleted(defaultPlayer: MediaPlayer, mp: MediaPlayer) {
        Logger.d("AvatarUploadScreenVM", "MediaPlayer play completed and will call release()")
        setPlaying(false)
        defaultPlayer.release()
        defaultPlayer.setOnCompletionListener(null)
    }

    fun startPlayback() {
        if (isPlaying) return
        player = MediaPlayer.create(
            MainActivity.instance,
            TabSettings.currentSettings.voice3
        )
        // If create returns null, only a debug line is logged and no player is started.
        player?.apply {
            setOnCompletionListener { mp -> onPlaybackCompleted(this, mp) }
            start()
        } ?: Logger.d("AvatarUploadScreenVM", "Couldn't create MediaPlayer")
    }

    fun cancelPlayback() {
        player?.apply {

            // 强制停止播放
            Logger.d("AvatarUploadScreenVM", "MediaPlayer cancel()")
            try {
                // Within apply this is the MediaPlayer's isPlaying; an exception from a player in
                // an illegal state is logged so release still runs.
                if (isPlaying) stop()
            } catch (e: Exception) {
                Logger.w("AvatarUploadScreenVM", "MediaPlayer illegal state", e)
            }
            release()
            setOnCompletionListener(null)
        }
    }

    /**
     * The picker may return several URIs; only the first is used.
     */
    private fun onPickFinish(uris: List<Uri>) {

        // 选取图片，只取第一张
        val uri = uris.firstOrNull()
        // An empty list or Uri.EMPTY returns early, leaving any earlier photo and selection
        // unchanged.
        if (uri == null) {
            Logger.i("AvatarUploadScreenVM", "创建形象未选取图片")
            return
        }

        if (uri == Uri.EMPTY) {
            Logger.i("AvatarUploadScreenVM", "创建形象选取图片为空")
            return
        }

        // 显示图片路径
        setImageUri(uri)
    }

    fun updateTemplateState(state: ResetState) {
        // While imageUri is still Uri.EMPTY, every requested state collapses to Idle, so
        // onClickUpload shows the reselect toast.
        setSelectedTemplate(if (imageUriState == Uri.EMPTY) ResetState.Idle else state)
    }

    fun onClickUpload(navigator: NavController) {
        // Only a Selected state proceeds; Idle and other states show a toast and stop.
        when (val state = selectedTemplateState) {

            is ResetState.Selected -> {
                MainActivity.instance.loadingScope().launch {
                    // 转换成缩小的bitmap
                    val src = state.data.source

                    // 检查图片读取异常
                    val bmp = runCatching {
                        // Decode or scale failures are caught, shown as a toast, and end the
                        // coroutine before any upload.
                        scaleBitmap(decodeBitmap(src))
                    }.getOrElse {
                        Logger.e("AvatarUploadScreenVM", "Can't cover image to bitmap", it)
                        "图片读取失败，请重试".showToast()
                        return@launch
                    }

                    // 检查UID
                    val uid = ProfileRepository.profile.uid
                        .takeIf(String::isNotBlank) ?: run {
                        "参数错误，请返回重试".showToast()
                        // A blank uid ends the coroutine here, so no request is sent.
                        return@launch
                    }

                    // 提交图片生成形象
                    val upload = UploadModel.requestUploadAvatarImage(
                        uid,
                        bmp
                    )
                    // On an error result the server message is toasted and the screen stays put;
                    // navigation happens only after decoding, the uid check and the upload all
                    // succeed.
                    if (upload.isError) {
                        upload.message.showToast()
                        return@launch
                    }

                    // 前往选取音色
                    navigator.navigate("/voice/select")
                }
            }

            else -> "请重新选择图片上传".showToast()
        }
    }
}
