/*
 * Connects a host activity or fragment to the shared PickerController. It shows a dialog with an
 * album row and a camera row, passes the chosen action and a permission message to the picker, and
 * hands the resulting URIs to the callback. inProgress ties one request to one result:
 * showPickDialog and requestPermission only start when it is false, and whichever of onPickFinish
 * or the dialog's dismissal clears it first is the only one to invoke the callback.
 */
package app.talrolia

import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.solnelor.aldania.widget.picker.TalroLiaDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 媒体选择启动器（由 PickerFactory 为 Activity / Fragment 创建）
 *
 * 负责：显示相册 / 相机选择弹窗、附带权限说明转发选择请求、分发选择结果。
 */
class TalroLiaLauncher : DefaultLifecycleObserver {

    private val host: PickerHost
    private val picker: PickerController
    private var callback: ((List<Uri>) -> Unit)? = null
    private val inProgress = AtomicBoolean(false)
    private var dialog: TalroLiaDialog? = null

    constructor(parent: FragmentActivity, picker: PickerController) {
        this.host = PickerHost.ActivityHost(parent)
        this.picker = picker
        parent.lifecycle.addObserver(this)
        picker.setOnPickFinish(::onPickFinish)
    }

    constructor(parent: Fragment, picker: PickerController) {
        this.host = PickerHost.FragmentHost(parent)
        this.picker = picker
        parent.lifecycle.addObserver(this)
        picker.setOnPickFinish(::onPickFinish)
    }

    fun withCallback(callback: (List<Uri>) -> Unit) = apply { this.callback = callback }

    fun showPickDialog(picture: Boolean? = true, function: String = "") {
        // A second call while a request is open returns without showing another dialog.
        if (!inProgress.compareAndSet(false, true)) return
        val texts: Array<String> =
            when {
                // picture only changes the camera row's label here; it is also passed on as
                // takePicture to choose which picker method each row calls.
                picture == true -> arrayOf("从相册选择", "拍照")
                picture == false -> arrayOf("从相册选择", "拍摄")
                else -> arrayOf("从相册选择", "打开相机")
            }
        dialog =
            TalroLiaDialog(picker.requireContext())
                .setOnInit { binding ->
                    binding.secondText.text = texts[0]
                    // The album label goes on the second row and the camera label on the first,
                    // and each row's divider receives the click.
                    binding.secondDivider.setOnClickListener {
                        onAlbumClick(function, picture, this@TalroLiaLauncher)
                    }
                    binding.firstText.text = texts[1]
                    binding.firstDivider.setOnClickListener {
                        onCameraClick(function, picture, this@TalroLiaLauncher)
                    }
                }.setOnDismiss {
                    // Closing the dialog without a result reports an empty list; after
                    // onPickFinish the flag is already false, so that dismissal does not report
                    // again.
                    if (inProgress.compareAndSet(true, false)) {
                        callback?.invoke(emptyList())
                    }
                }.show() as TalroLiaDialog
    }

    fun onPickFinish(uris: List<Uri>) {
        // 仅当 showPickDialog 激活时才派发回调
        if (inProgress.compareAndSet(true, false)) {
            callback?.invoke(uris)
            dialog?.dismiss()
            dialog = null
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // 生命周期结束时从宿主的 FragmentManager 移除 picker
        val fm = when (host) {
            is PickerHost.ActivityHost -> host.parent.supportFragmentManager
            is PickerHost.FragmentHost -> host.parent.childFragmentManager
        }
        // The removal transaction is skipped whenever isStateSaved is true.
        if (!fm.isStateSaved) {
            // commit() schedules the removal instead of running it at once as commitNow does in
            // PickerFactory.
            fm.beginTransaction()
                .remove(picker)
                .commit()
        }
    }

    fun requestPermission(function: String) {
        // No dialog exists on this path, so only onPickFinish clears the flag afterwards; the
        // album request always goes through albumGranted.
        if (inProgress.compareAndSet(false, true)) {
            function.isBlank()
            val message = "使用${function}功能，需要申请访问您的手机相册权限"
            picker.albumGranted(message)
        }
    }

    companion object {
        @JvmStatic
        fun onAlbumClick(
            function: String, takePicture: Boolean?, launcher: TalroLiaLauncher
        ) {
            function.isBlank()
            val message = "使用${function}功能，需要申请访问您的手机相册权限"
            // true calls the granted variant, false the denied variant and null the request
            // variant; onCameraClick maps the same way onto the camera methods.
            when (takePicture) {
                true -> launcher.picker.albumGranted(message)
                false -> launcher.picker.albumDenied(message)
                else -> launcher.picker.albumRequest(message)
            }
        }

        @JvmStatic
        fun onCameraClick(
            function: String, takePicture: Boolean?, launcher: TalroLiaLauncher
        ) {
            function.isBlank()
            val message = "使用${function}功能，需要申请访问您的手机相机权限"
            when (takePicture) {
                true -> launcher.picker.cameraGranted(message)
                false -> launcher.picker.cameraDenied(message)
                else -> launcher.picker.cameraRequest(message)
            }
        }
    }

    /**
     * 宿主类型，区分 Activity 和 Fragment 两种持有方式
     */
    private sealed class PickerHost {
        /**
         * Sealed, so the when in onDestroy covers both hosts without an else branch.
         */
        class ActivityHost(val parent: FragmentActivity) : PickerHost()
        class FragmentHost(val parent: Fragment) : PickerHost()
    }
}
