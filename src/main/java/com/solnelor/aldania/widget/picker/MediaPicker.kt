/*
 * Shows a two-option dialog for picking media from the gallery or the camera, hands the choice to
 * a shared picker fragment, and delivers the resulting URIs to one callback. The `picking` flag
 * allows one session at a time: openDialog sets it, and whichever comes first, a pick result or
 * the dialog closing, clears it and reports. So each session calls the callback at most once, with
 * the picked URIs or an empty list. As a lifecycle observer of its owner, it removes the picker
 * fragment when that owner is destroyed.
 */
package com.solnelor.aldania.widget.picker

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.solnelor.aldania.ext.defaultStyle
import java.util.concurrent.atomic.AtomicBoolean

class MediaPicker : DefaultLifecycleObserver {
    private val parent: Parent
    private val picker: TalroLiaFragment
    private var dialog: TalroLiaDialog? = null
    /**
     * True from a successful openDialog until the first of onPickFinish or the dialog dismissal.
     */
    private val picking = AtomicBoolean(false)

    constructor(parent: FragmentActivity, picker: TalroLiaFragment) {
        this.parent = ActivityParent(parent)
        this.picker = picker
        parent.lifecycle.addObserver(this)
        // Results from the picker are routed to onPickFinish, which only acts while a session is
        // open.
        picker.onResult(this::onPickFinish)
    }

    constructor(parent: Fragment, picker: TalroLiaFragment) {
        this.parent = FragmentParent(parent)
        this.picker = picker
        parent.lifecycle.addObserver(this)
        picker.onResult(this::onPickFinish)
    }

    fun openDialog(picture: Boolean? = true) {
        // A second call while a session is open does nothing, so repeated taps cannot stack
        // dialogs.
        if (!picking.compareAndSet(false, true)) {
            return
        }
        val context = picker.requireContext()
        // true selects images, false video and null both; texts[0] labels the gallery option and
        // texts[1] the camera option.
        val texts = when(picture){
            true -> listOf("从相册选择", "拍照")
            false -> listOf("从相册选择", "拍摄")
            null->listOf("从相册选择", "打开相机")
        }
        this.dialog = TalroLiaDialog(context)
            .setOnInit { binding ->
                binding.secondText.setText(texts[0])
                binding.secondText.setOnClickListener{
                    when(picture){
                        true->pickGalleryImage()
                        false-> pickGalleryVideo()
                        null->pickGalleryMedia()
                    }
                }
                binding.thirdText.setText(texts[1])
                binding.thirdText.setOnClickListener {
                    when(picture){
                        true->pickCameraImage()
                        false-> pickCameraVideo()
                        null->pickCameraMedia()
                    }
                }
            }.setOnDismiss { _ ->
                if (picking.compareAndSet(true, false)) {
                    // A dismissal without a result still finds the flag set, so the session ends
                    // and the callback gets an empty list.
                    callback?.invoke(listOf())
                }
            }
        XPopup.Builder(context).defaultStyle().asCustom(dialog).show()
    }

    internal fun onPickFinish(uris: List<Uri>) {
        // The dismiss() below fires the dismiss listener, but that listener finds the flag already
        // cleared and reports nothing, so there is no second callback.
        if (picking.compareAndSet(true, false)) {
            callback?.invoke(uris)
            this.dialog?.dismiss()
            this.dialog = null
        }
    }

    fun pickGalleryImage() {
        picker.startPickImage()
    }

    fun pickGalleryVideo() {
        picker.startPickVideo()
    }

    fun pickGalleryMedia(){
        picker.startPickMedia()
    }

    fun pickCameraImage() {
        picker.startCapture()
    }
    fun pickCameraVideo() {
        picker.startRecord()
    }

    fun pickCameraMedia(){
        picker.startCamera()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val fragmentManager =
            when (val parent = parent) {
                is ActivityParent -> parent.parent.supportFragmentManager
                is FragmentParent -> parent.parent.childFragmentManager
            }
        // After the state is saved, commit() would throw IllegalStateException, so removal is
        // skipped.
        if (!fragmentManager.isStateSaved) {
            fragmentManager
                .beginTransaction()
                .remove(picker)
                .commit()
        }
    }

    /**
     * When null, results are dropped, but the session still ends.
     */
    private var callback: ((List<Uri>) -> Unit)? = null

    /**
     * Replaces any earlier callback and returns this for chaining after PickerHelper.withContext.
     */
    fun addCallback(callback: ((List<Uri>) -> Unit)?): MediaPicker {
        this.callback = callback
        return this
    }

    /**
     * Sealed, so the when in onDestroy covers both cases without an else.
     */
    private sealed class Parent
    private class ActivityParent(val parent: FragmentActivity) : Parent()
    private class FragmentParent(val parent: Fragment) : Parent()
}
