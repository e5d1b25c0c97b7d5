/*
 * Begins a gallery image pick for a PickerController. When the system photo picker is available,
 * launchGalleryImage() runs with no permission check at all. Otherwise the controller's
 * permissions are scanned, and at the first ungranted one a non-blank text opens a ConfirmDialog
 * before imageLauncher is used. A blank text, a fully granted list or an empty list starts
 * imageLauncher directly. Each path out of start() cancels the controller's job.
 */
package app.talrolia

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.solnelor.aldania.databinding.DialogConfirmBinding
import com.solnelor.aldania.dialog.ConfirmDialog
import kotlinx.coroutines.launch

/** The permission check for [PickerController.startPickImage] method. */
internal class StartPickImagePermissionCheck(
    private val controller: PickerController,
    private val text: String,
) {
    /** Run permission check. */
    fun start() {
        controller.pickType = PickerController.PickType.GALLERY_IMAGE

        val context = controller.requireContext()
        // isPhotoPickerAvailable decides the route, so this branch never calls checkSelfPermission
        // or shows the dialog.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(context)) {
            controller.launchGalleryImage()
        } else {
            val permissions = controller.permissions
            if (permissions.isNotEmpty()) {
                for (permission in permissions) {
                    if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        // Without a text to show, the launcher is started right away
                        if (text.isNotBlank()) {
                            ConfirmDialog(context)
                                .setOnCreate { dialog, binding -> setupDialog(text, controller, permissions, dialog, binding) }
                                .show()
                            controller.job.cancel()
                            return
                        }
                        break
                    }
                }
            }
            controller.imageLauncher.launch(permissions)
        }
        // Reached after the photo picker branch and after the direct imageLauncher launch; the
        // dialog branch has already cancelled the job and returned.
        controller.job.cancel()
    }

    companion object {
        private fun setupDialog(text: String, controller: PickerController, permissions: List<String>, dialog: ConfirmDialog, binding: DialogConfirmBinding) {
            // The supplied text fills textAction, and taps on textMessage and textTitle are wired
            // to confirm and cancel.
            binding.textAction.text = text
            binding.textMessage
                .setOnClickListener { onConfirmClick(controller, permissions, dialog) }
            binding.textTitle
                .setOnClickListener { onCancelClick(controller, dialog) }
        }

        private fun onConfirmClick(controller: PickerController, permissions: List<String>, dialog: ConfirmDialog) {
            controller.imageLauncher.launch(permissions)
            dialog.dismiss()
        }

        private fun onCancelClick(controller: PickerController, dialog: ConfirmDialog) {
            controller.lifecycleScope.launch {
                controller.resultCallback?.invoke(emptyList())
            }
            dialog.dismiss()
        }
    }
}
