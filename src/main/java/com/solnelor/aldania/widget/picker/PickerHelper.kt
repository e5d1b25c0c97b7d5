/*
 * Keeps one lazily created picker fragment for the whole process and moves it into the fragment
 * manager of whichever activity or fragment asks for a MediaPicker. Each withContext finds the
 * manager that holds the picker now and moves the picker to the target's manager. It then wraps
 * the picker in a new MediaPicker bound to that target.
 */
package com.solnelor.aldania.widget.picker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object PickerHelper {
    private val picker: TalroLiaFragment by lazy {
        TalroLiaFragment()
    }

    fun withContext(activity: FragmentActivity): MediaPicker {
        val currentFragmentManager =
            runCatching {
                // parentFragmentManager throws when the fragment is not attached, and runCatching
                // turns that into null, meaning "not attached yet".
                this.picker.parentFragmentManager
            }.getOrNull()
        val nextFragmentManager = activity.supportFragmentManager
        this.attach(currentFragmentManager, nextFragmentManager)
        return MediaPicker(activity, this.picker)
    }

    fun withContext(fragment: Fragment): MediaPicker {
        val currentFragmentManager =
            runCatching {
                this.picker.parentFragmentManager
            }.getOrNull()
        // The child manager ties the picker to this fragment rather than to its activity.
        val nextFragmentManager = fragment.childFragmentManager
        this.attach(currentFragmentManager, nextFragmentManager)
        return MediaPicker(fragment, this.picker)
    }

    private fun attach(
        current: FragmentManager?,
        next: FragmentManager,
    ) {
        // 将 picker 附加到 fragmentManager
        when (current) {
            // commitNow attaches the picker synchronously, so the returned MediaPicker can use its
            // context at once.
            null -> {
                if (!next.isDestroyed) {
                    next
                        .beginTransaction()
                        .add(this.picker, null)
                        .commitNowAllowingStateLoss()
                }
            }
            // The picker already belongs to the target manager, so nothing changes.
            next -> Unit
            else -> {
                // A fragment instance can belong to only one manager, so it is removed from the
                // old one first, unless that manager is already destroyed.
                if (!current.isDestroyed) {
                    current
                        .beginTransaction()
                        .remove(this.picker)
                        .commitNowAllowingStateLoss()
                }
                if (!next.isDestroyed) {
                    next
                        .beginTransaction()
                        .add(this.picker, null)
                        .commitNowAllowingStateLoss()
                }
            }
        }
    }
}
