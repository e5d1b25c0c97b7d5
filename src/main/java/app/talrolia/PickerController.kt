package app.talrolia

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job
import java.io.File

/**
 * The headless fragment behind [TalroLiaLauncher]: asks for the album or camera permissions (the
 * Start*PermissionCheck steps), opens the system picker or the camera and hands the picked Uris to
 * [resultCallback].
 */
class PickerController : Fragment() {

    enum class PickType { GALLERY_IMAGE, GALLERY_VIDEO, GALLERY_MEDIA, CAMERA_IMAGE, CAMERA_VIDEO, CAMERA_MEDIA }

    var pickType = PickType.GALLERY_IMAGE

    /** Cancelled once a permission step has handed over to a launcher or a dialog. */
    var job: Job = Job()

    var resultCallback: ((List<Uri>) -> Unit)? = null

    private var cameraUri: Uri = Uri.EMPTY

    /** The runtime permissions the current [pickType] needs. */
    val permissions: List<String>
        get() = when (pickType) {
            PickType.CAMERA_IMAGE, PickType.CAMERA_VIDEO, PickType.CAMERA_MEDIA -> listOf(Manifest.permission.CAMERA)
            PickType.GALLERY_IMAGE -> galleryPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            PickType.GALLERY_VIDEO -> galleryPermissions(Manifest.permission.READ_MEDIA_VIDEO)
            PickType.GALLERY_MEDIA -> galleryPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        }

    private fun galleryPermissions(vararg media: String): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) media.toList()
        else listOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** A permission request taking the permissions as a list. */
    private object RequestPermissions : ActivityResultContract<List<String>, Map<String, Boolean>>() {
        private val delegate = ActivityResultContracts.RequestMultiplePermissions()
        override fun createIntent(context: Context, input: List<String>) = delegate.createIntent(context, input.toTypedArray())
        override fun parseResult(resultCode: Int, intent: android.content.Intent?) = delegate.parseResult(resultCode, intent)
    }

    // The one instance moves between screens (PickerFactory): its launchers are registered anew each
    // time it is created in a screen, as a removed fragment's registrations end with it.
    private lateinit var galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var captureLauncher: ActivityResultLauncher<Uri>
    private lateinit var recordLauncher: ActivityResultLauncher<Uri>

    lateinit var imageLauncher: ActivityResultLauncher<List<String>>
    lateinit var videoLauncher: ActivityResultLauncher<List<String>>
    lateinit var mediaLauncher: ActivityResultLauncher<List<String>>
    lateinit var cameraLauncher: ActivityResultLauncher<List<String>>

    private fun registerLaunchers() {
        galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            finish(listOfNotNull(uri))
        }
        captureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { ok ->
            finish(if (ok) listOf(cameraUri) else emptyList())
        }
        recordLauncher = registerForActivityResult(ActivityResultContracts.CaptureVideo()) { ok ->
            finish(if (ok) listOf(cameraUri) else emptyList())
        }
        imageLauncher = registerForActivityResult(RequestPermissions) { onPermissions(it) }
        videoLauncher = registerForActivityResult(RequestPermissions) { onPermissions(it) }
        mediaLauncher = registerForActivityResult(RequestPermissions) { onPermissions(it) }
        cameraLauncher = registerForActivityResult(RequestPermissions) { onPermissions(it) }
    }

    /** With every permission granted the picker or camera opens; otherwise the result is empty. */
    private fun onPermissions(result: Map<String, Boolean>) {
        if (result.values.any { !it }) return finish(emptyList())
        when (pickType) {
            PickType.GALLERY_IMAGE -> launchGalleryImage()
            PickType.GALLERY_VIDEO -> launchGalleryVideo()
            PickType.GALLERY_MEDIA -> launchGalleryMedia()
            PickType.CAMERA_IMAGE, PickType.CAMERA_MEDIA -> captureLauncher.launch(newCameraUri("jpg"))
            PickType.CAMERA_VIDEO -> recordLauncher.launch(newCameraUri("mp4"))
        }
    }

    fun launchGalleryImage() = galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))

    fun launchGalleryVideo() = galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))

    fun launchGalleryMedia() = galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))

    /** A new file in the cache for the camera to write, as a FileProvider Uri. */
    private fun newCameraUri(extension: String): Uri {
        val context = requireContext()
        val file = File(context.cacheDir, "camera_${System.currentTimeMillis()}.$extension")
        return FileProvider.getUriForFile(context, "${context.packageName}.provider", file).also { cameraUri = it }
    }

    private fun finish(uris: List<Uri>) {
        resultCallback?.invoke(uris)
    }

    fun setOnPickFinish(callback: (List<Uri>) -> Unit) {
        resultCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        registerLaunchers()
        super.onCreate(savedInstanceState)
        job = Job()
    }

    fun albumGranted(text: String) = StartPickImagePermissionCheck(this, text).start()

    fun albumDenied(text: String) = StartPickVideoPermissionCheck(this, text).start()

    fun albumRequest(text: String) = StartPickMediaPermissionCheck(this, text).start()

    fun cameraGranted(text: String) = StartCapturePermissionCheck(this, text).start()

    fun cameraDenied(text: String) = StartRecordPermissionCheck(this, text).start()

    fun cameraRequest(text: String) = StartCameraPermissionCheck(this, text).start()
}
