/*
 * Runs runtime permission requests for an activity or fragment through one headless
 * PermissionRequestFragment held in the companion object. Each withContext call moves that
 * fragment into the caller's fragment manager and then builds a helper. The helper observes the
 * caller's lifecycle and installs itself as the fragment's result callback. request passes
 * permissions to the fragment, results come back through onResult to the callback set by
 * addCallback, and onDestroy detaches the fragment.
 */
package com.solnelor.aldania.common.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

class PermissionHelper : DefaultLifecycleObserver {
    private val parent: Parent
    private val proxy: PermissionRequestFragment
    /**
     * Null until addCallback is called, so any results that arrive before then are dropped.
     */
    private var callback: ((Map<String, Boolean>) -> Unit)? = null

    private constructor(parent: FragmentActivity, proxy: PermissionRequestFragment) {
        this.parent = ActivityParent(parent)
        this.proxy = proxy
        parent.lifecycle.addObserver(this)
        // The proxy outlives any single helper, so it holds only a weak reference, and results are
        // ignored once this helper is collected. Each new helper replaces the proxy's callback, so
        // only the latest one hears results.
        val self = WeakReference(this)
        proxy.onResult { self.get()?.onResult(it) }
    }

    private constructor(parent: Fragment, proxy: PermissionRequestFragment) {
        this.parent = FragmentParent(parent)
        this.proxy = proxy
        parent.lifecycle.addObserver(this)
        val self = WeakReference(this)
        proxy.onResult { self.get()?.onResult(it) }
    }

    fun request(vararg permissions: String): PermissionHelper {
        proxy.request(permissions.asList())
        return this
    }

    internal fun onResult(result: Map<String, Boolean>) {
        callback?.invoke(result)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Picks the manager that withContext added the proxy to: the activity's support manager or
        // the fragment's child manager.
        val fragmentManager =  when(parent) {
            is ActivityParent -> parent.parent.supportFragmentManager
            is FragmentParent -> parent.parent.childFragmentManager
        }
        // Removal is skipped after state is saved, because a plain commit would then throw. A
        // removed proxy has no parent manager, so the next withContext adds it again.
        if (!fragmentManager.isStateSaved)
            fragmentManager.beginTransaction().remove(proxy).commit()
    }
    fun addCallback(callback: ((Map<String, Boolean>) -> Unit)?): PermissionHelper {
        this.callback = callback
        return this
    }

    companion object {
        // Headless fragment shared by all helpers; it is moved to the fragment manager of the latest caller.
        private val proxy: PermissionRequestFragment by lazy {
            PermissionRequestFragment()
        }

        fun withContext(activity: FragmentActivity): PermissionHelper {
            // parentFragmentManager throws while the proxy is not added, and that becomes null
            // here. With null the proxy is simply added. With a different manager it is first
            // removed from the old one. With the same manager nothing changes.
            val lastFm = runCatching { proxy.parentFragmentManager }.getOrNull()
            val currentFm = activity.supportFragmentManager
            when {
                lastFm == null -> {
                    if (!currentFm.isDestroyed) {
                        // commitNow attaches the proxy before this method returns, so a following
                        // request finds it in place.
                        currentFm.beginTransaction().add(proxy, null).commitNowAllowingStateLoss()
                    }
                }
                lastFm != currentFm -> {
                    if (!lastFm.isDestroyed) {
                        lastFm.beginTransaction().remove(proxy).commitNowAllowingStateLoss()
                    }
                    if (!currentFm.isDestroyed) {
                        currentFm.beginTransaction().add(proxy, null).commitNowAllowingStateLoss()
                    }

                }
            }
            return PermissionHelper(activity, proxy)
        }

        fun withContext(fragment: Fragment): PermissionHelper {
            // Same move as in the activity overload, keyed on the fragment's child manager.
            val lastFm = runCatching { proxy.parentFragmentManager }.getOrNull()
            val currentFm = fragment.childFragmentManager
            when {
                lastFm == null -> {
                    if (!currentFm.isDestroyed) {
                        currentFm.beginTransaction().add(proxy, null).commitNowAllowingStateLoss()
                    }
                }
                lastFm != currentFm -> {
                    if (!lastFm.isDestroyed) {
                        lastFm.beginTransaction().remove(proxy).commitNowAllowingStateLoss()
                    }
                    if (!currentFm.isDestroyed) {
                        currentFm.beginTransaction().add(proxy, null).commitNowAllowingStateLoss()
                    }
                }
            }
            return PermissionHelper(fragment, proxy)
        }
    }

    private sealed class Parent
    private class FragmentParent(val parent: Fragment) : Parent()
    private class ActivityParent(val parent: FragmentActivity) : Parent()
}
