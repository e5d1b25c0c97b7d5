/*
 * Runs picking flows for images and videos from the gallery, the system photo picker or the
 * camera, and hands the chosen content URIs to the callback set through onResult. A start method
 * records the requested action and waits until the fragment is resumed. It then either opens the
 * photo picker directly or requests permissions, and each permission result goes to a matching
 * handler that checks the grant and opens an intent picker or the camera. The uri field is shared
 * state: camera methods point it at a fresh FileProvider file before launching, the result
 * handlers read it, and it is saved and restored across recreation. All launchers are registered
 * in onCreate, so the start methods depend on that having run.
 */
package com.solnelor.aldania.widget.picker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.permission.CustomRequestMultiPermission
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class TalroLiaFragment : Fragment() {

    /**
     * Decides which permissions createPermissions asks for and which camera flow handleCamera
     * starts; each start method sets it just before launching.
     */
    enum class Action {
        /**
         * 从相册选择图片
         */
        GALLERY_IMAGE,

        /**
         * 从相册选择视频
         */
        GALLERY_VIDEO,

        /**
         * 从相册选择媒体
         */
        GALLERY_MEDIA,

        /**
         * 照相
         */
        CAMERA_IMAGE,

        /**
         * 拍摄视频
         */
        CAMERA_VIDEO,

        /**
         * 拍照或拍摄视频
         */
        CAMERA_MEDIA
    }

    /** 协程作用域 */
    private val launchJob = SupervisorJob()
    /**
     * Coroutines launched here have launchJob as their parent, so launchJob.cancelChildren() in a
     * start method ends that start coroutine and any other one still waiting for RESUMED.
     */
    private val launchScope = CoroutineScope(lifecycleScope.coroutineContext + launchJob)

    /** 处理流程 */
    private var action = Action.GALLERY_MEDIA
    /**
     * Holds the content URI of the last pick or camera target; Uri.EMPTY means nothing was chosen.
     * Camera methods set it before launching so that handleCapture and handleRecord can report it.
     */
    private var uri = Uri.EMPTY

    /** 创建权限集合 */
    private fun createPermissions(): List<String> {
        // Camera actions need only CAMERA; storage or media permissions are never requested for
        // them.
        if (action == Action.CAMERA_IMAGE || action == Action.CAMERA_VIDEO || action == Action.CAMERA_MEDIA) {
            return listOf(Manifest.permission.CAMERA)
        } else {
            // Below API 33 a single storage permission covers both images and videos.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                return listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                return mutableListOf<String>().apply {
                    // Example: on API 34 with GALLERY_MEDIA the list is
                    // READ_MEDIA_VISUAL_USER_SELECTED, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO; on API
                    // 33 the first entry is absent.
                    if (Build.VERSION.SDK_INT >= 34) {
                        // Android 14 及以上额外申请部分照片访问权限
                        add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    }
                    when (action) {
                        Action.GALLERY_IMAGE -> add(Manifest.permission.READ_MEDIA_IMAGES)
                        Action.GALLERY_VIDEO -> add(Manifest.permission.READ_MEDIA_VIDEO)
                        Action.GALLERY_MEDIA -> {
                            add(Manifest.permission.READ_MEDIA_IMAGES)
                            add(Manifest.permission.READ_MEDIA_VIDEO)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /** 申请相册图片后续流程 */
    private fun handleImage(result: Map<String, Boolean>) {
        // Each API level checks the key that createPermissions requested for it, and on 34 and
        // above partial access through the user-selected grant is enough. A missing key counts as
        // denied.
        val permission = when {
            Build.VERSION.SDK_INT >= 34 -> result[Manifest.permission.READ_MEDIA_IMAGES] == true || result[Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED] == true
            Build.VERSION.SDK_INT == 33 -> result[Manifest.permission.READ_MEDIA_IMAGES] == true
            else -> result[Manifest.permission.READ_EXTERNAL_STORAGE] == true
        }

        when {
            // A denial ends the flow silently: there is no toast and onResult is not called.
            !permission -> return
            else -> pickImage()
        }
    }

    /** 申请相册视频后续流程 */
    private fun handleVideo(result: Map<String, Boolean>) {
        // Same rule as handleImage, applied to the video permission.
        val permission = when {
            Build.VERSION.SDK_INT >= 34 -> result[Manifest.permission.READ_MEDIA_VIDEO] == true || result[Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED] == true
            Build.VERSION.SDK_INT == 33 -> result[Manifest.permission.READ_MEDIA_VIDEO] == true
            else -> result[Manifest.permission.READ_EXTERNAL_STORAGE] == true
        }

        when {
            !permission -> return
            else -> pickVideo()
        }
    }

    /** 申请相册图片或者视频后续流程 */
    private fun handleMedia(result: Map<String, Boolean>) {
        val permission = when {
            Build.VERSION.SDK_INT >= 34 -> {
                // && binds tighter than ||, so this passes when both full media permissions are
                // granted, or when the user-selected grant alone is.
                result[Manifest.permission.READ_MEDIA_IMAGES] == true && result[Manifest.permission.READ_MEDIA_VIDEO] == true
                        || result[Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED] == true
            }

            // On 33 both images and video must be granted; either one alone fails.
            Build.VERSION.SDK_INT == 33 -> {
                result[Manifest.permission.READ_MEDIA_IMAGES] == true && result[Manifest.permission.READ_MEDIA_VIDEO] == true
            }

            else -> result[Manifest.permission.READ_EXTERNAL_STORAGE] == true
        }

        when {
            !permission -> return
            else -> pickMedia()
        }
    }

    /** 申请相机权限后续流程 */
    private fun handleCamera(result: Map<String, Boolean>) {
        // An empty map counts as granted; otherwise every returned entry must be true.
        val permission = if (result.isNotEmpty()) {
            result.all { it.value }
        } else {
            true
        }

        when {
            // A denied camera permission ends the flow with no callback and no message.
            !permission -> Unit
            else -> when (action) {
                Action.CAMERA_IMAGE -> cameraCapture()
                Action.CAMERA_VIDEO -> cameraRecord()
                Action.CAMERA_MEDIA -> cameraMedia()
                else -> Unit
            }
        }
    }

    /** 拍摄照片后续流程 */
    private fun handleCapture(success: Boolean) {
        // uri was set by cameraCapture or cameraMedia before the launch, or restored in onCreate
        // if the fragment was recreated in the meantime.
        when {
            success -> lifecycleScope.launch {
                onResult?.invoke(listOf(uri))
            }

            else -> "照片拍摄异常，请稍后重试".toast()
        }
    }

    /** 拍摄视频后续流程 */
    private fun handleRecord(success: Boolean) {
        // A false result shows a toast, and uri keeps pointing at the temporary file.
        when {
            success -> lifecycleScope.launch {
                onResult?.invoke(listOf(uri))
            }

            else -> "视频拍摄异常，请稍后重试".toast()
        }
    }

    /** 选择文件流程 */
    private fun handlePick(result: ActivityResult) {
        // A canceled pick, or a result without data, stores Uri.EMPTY. onResult is still called in
        // that case, with a one-item list holding Uri.EMPTY, so callers must check for it.
        uri = result.data?.data?.takeIf { result.resultCode == Activity.RESULT_OK } ?: Uri.EMPTY

        lifecycleScope.launch {
            onResult?.invoke(listOf(uri))
        }
    }

    /** 系统组件选择文件流程 */
    private fun handlePickSystem(uri: Uri?) {
        // The parameter shadows the field, hence the qualified this. Unlike handlePick, a null
        // result only clears uri and does not call onResult.
        when {
            uri == null -> this@TalroLiaFragment.uri = Uri.EMPTY
            else -> {
                this@TalroLiaFragment.uri = uri
                lifecycleScope.launch {
                    onResult?.invoke(listOf(this@TalroLiaFragment.uri))
                }
            }
        }
    }

    /** 选择相册图片 */
    private fun pickImage() {
        // ACTION_PICK on the MediaStore image collection with an image MIME type; the chosen item
        // comes back as the result intent's data, which handlePick reads.
        val intent = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        pickLauncher.launch(intent)
    }

    /** 选择相册视频 */
    private fun pickVideo() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        pickLauncher.launch(intent)
    }

    /** 选择相册图片或者视频 */
    private fun pickMedia() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        pickLauncher.launch(intent)
    }

    /** 选择相册图片（系统组件）*/
    private fun pickSystemImage() {
        // These photo picker launches are made without any permission request; the start methods
        // call them only when isPhotoPickerAvailable is true.
        pickSystemLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /** 选择相册视频（系统组件）*/
    private fun pickSystemVideo() {
        pickSystemLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
    }

    /** 选择相册图片或者视频（系统组件）*/
    private fun pickSystemMedia() {
        pickSystemLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
    }

    /** 创建临时图片文件并拍照 */
    private fun cameraCapture() {
        val context = requireContext()
        // The timestamp prefix plus the random part added by createTempFile gives a new file. It
        // goes in the app's external Pictures directory, or in internal files when
        // getExternalFilesDir returns null.
        val tempFile = File.createTempFile(
            "picture_${System.currentTimeMillis()}", ".jpg",
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        )

        // The authority must match a FileProvider declared for this package with a path covering
        // the chosen directory, or getUriForFile throws IllegalArgumentException.
        uri = FileProvider.getUriForFile(context, context.packageName + ".provider", tempFile)
        captureLauncher.launch(uri)
    }

    /** 创建临时视频文件并录像 */
    private fun cameraRecord() {
        val context = requireContext()
        val tempFile = File.createTempFile(
            "video_${System.currentTimeMillis()}", ".mp4",
            context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir
        )
        uri = FileProvider.getUriForFile(context, context.packageName + ".provider", tempFile)

        // CaptureVideo writes into the given URI and reports only success, so the URI stored above
        // is what handleRecord delivers.
        recordLauncher.launch(uri)
    }

    /** 创建临时图片文件并拍照 */
    private fun cameraMedia() {
        // Takes a photo through captureLauncher into a new JPEG file, exactly as cameraCapture
        // does; the result goes to handleCapture.
        val context = requireContext()
        val tempFile = File.createTempFile(
            "picture_${System.currentTimeMillis()}", ".jpg",
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        )
        uri = FileProvider.getUriForFile(context, context.packageName + ".provider", tempFile)

        captureLauncher.launch(uri)
    }

    /** 处理选择额外等回调 */
    private var onCreate: ((fragment: TalroLiaFragment) -> Unit)? = null
    /**
     * Like onCreate above, these hooks receive this fragment right after the matching super call.
     */
    private var onAttach: ((fragment: TalroLiaFragment) -> Unit)? = null
    private var onDetach: ((fragment: TalroLiaFragment) -> Unit)? = null
    /**
     * Receives the chosen URIs; every call in this class passes a one-element list.
     */
    private var onResult: ((list: List<Uri>) -> Unit)? = null


    /** 相册选择图片权限 */
    private lateinit var imageLauncher: ActivityResultLauncher<List<String>>

    /** 相册选择视频权限 */
    private lateinit var videoLauncher: ActivityResultLauncher<List<String>>

    /** 相册选择图片或者视频权限 */
    private lateinit var mediaLauncher: ActivityResultLauncher<List<String>>

    /** 相机启动权限流程 */
    private lateinit var cameraLauncher: ActivityResultLauncher<List<String>>

    /** 相册选择流程 */
    private lateinit var pickLauncher: ActivityResultLauncher<Intent>

    /** 相册选择系统组件 */
    private lateinit var pickSystemLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    /** 拍照流程 */
    private lateinit var captureLauncher: ActivityResultLauncher<Uri>

    /** 拍视频流程 */
    private lateinit var recordLauncher: ActivityResultLauncher<Uri>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the launchers are registered, so a camera result arriving after
        // recreation still reports the file URI that was set before the camera opened.
        savedInstanceState?.getParcelable<Uri>("uri")?.let { uri = it }

        // registerForActivityResult must be called before the fragment is started, which is why
        // registration happens here. Each permission launcher routes its result map to its own
        // handler.
        imageLauncher = registerForActivityResult(CustomRequestMultiPermission()) { result -> handleImage(result) }
        videoLauncher = registerForActivityResult(CustomRequestMultiPermission()) { result -> handleVideo(result) }
        mediaLauncher = registerForActivityResult(CustomRequestMultiPermission()) { result -> handleMedia(result) }
        cameraLauncher = registerForActivityResult(CustomRequestMultiPermission()) { result -> handleCamera(result) }
        pickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> handlePick(result) }
        pickSystemLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> handlePickSystem(uri) }
        captureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success -> handleCapture(success) }
        recordLauncher = registerForActivityResult(ActivityResultContracts.CaptureVideo()) { success -> handleRecord(success) }

        // Runs after every launcher has been assigned, so nothing the hook triggers reaches an
        // uninitialized lateinit launcher.
        onCreate?.invoke(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that the camera target survives recreation while the camera app is in front.
        outState.putParcelable("uri", uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        onAttach?.invoke(this)
    }

    override fun onDetach() {
        super.onDetach()

        onDetach?.invoke(this)
    }

    /**
     * Waits for RESUMED before launching anything. After one launch, cancelChildren cancels this
     * coroutine itself, so repeatOnLifecycle does not reopen the picker on the next resume; it
     * also cancels any other start call that is still waiting. Returns the launched Job.
     */
    fun startPickImage() = launchScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            action = Action.GALLERY_IMAGE
            // When the photo picker is available, no permission is requested; otherwise
            // permissions go through imageLauncher to handleImage.
            if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
                pickSystemImage()
            } else {
                imageLauncher.launch(createPermissions())
            }
            launchJob.cancelChildren()
        }
    }

    /**
     * Same sequence as startPickImage, using videoLauncher and handleVideo.
     */
    fun startPickVideo() = launchScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            action = Action.GALLERY_VIDEO
            if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
                pickSystemVideo()
            } else {
                videoLauncher.launch(createPermissions())
            }
            launchJob.cancelChildren()
        }
    }

    /**
     * Same sequence as startPickImage, using mediaLauncher and handleMedia.
     */
    fun startPickMedia() = launchScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            action = Action.GALLERY_MEDIA
            if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
                pickSystemMedia()
            } else {
                mediaLauncher.launch(createPermissions())
            }
            launchJob.cancelChildren()
        }
    }

    /**
     * Camera flows always ask for CAMERA first, and handleCamera then reads action to choose what
     * to capture.
     */
    fun startCapture() = launchScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            action = Action.CAMERA_IMAGE
            cameraLauncher.launch(createPermissions())
            launchJob.cancelChildren()
        }
    }

    fun startRecord() = launchScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            action = Action.CAMERA_VIDEO
            cameraLauncher.launch(createPermissions())
            launchJob.cancelChildren()
        }
    }

    /**
     * CAMERA_MEDIA leads to cameraMedia, which takes a photo.
     */
    fun startCamera() = launchScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            action = Action.CAMERA_MEDIA
            cameraLauncher.launch(createPermissions())
            launchJob.cancelChildren()
        }
    }

    /**
     * Sets the result callback and returns this fragment, so the call can be chained before a
     * start method.
     */
    fun onResult(block: (list: List<Uri>) -> Unit): TalroLiaFragment {
        onResult = block
        return this
    }

}
