/*
 * Ties a parent fragment to a PermissionRequestFragment proxy, which createFor takes from one
 * shared instance. createFor moves the proxy into the fragment's child fragment manager, then
 * builds a requester that observes the parent's lifecycle and becomes the proxy's result target.
 * request forwards permissions to the proxy, whose response comes back through onResult to the
 * callback set here. When the parent is destroyed, onDestroy removes the proxy from that manager
 * if it is still there.
 */
package permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PermissionRequester(parent: Fragment, private val requester: PermissionRequestFragment) :
    DefaultLifecycleObserver {
    private val host: RequesterHost = RequesterHost.FragmentHost(parent)

    private var resultCallback: ((Map<String, Boolean>) -> Unit)? = null

    init {
        parent.lifecycle.addObserver(this)
        // The proxy holds one result callback, so the requester created last replaces earlier ones
        // as its receiver.
        requester.setAllResultCallback(::onResult)
    }

    fun setResultCallback(block: (Map<String, Boolean>) -> Unit): PermissionRequester {
        resultCallback = block
        return this
    }

    fun onResult(result: Map<String, Boolean>) {
        resultCallback?.invoke(result)
    }

    /**
     * Returns at once; the answer arrives later through onResult, after the proxy is resumed and
     * the request completes.
     */
    fun request(vararg permissions: String): PermissionRequester {
        requester.request(permissions.asList())
        return this
    }


    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        when (val host = host) {
            is RequesterHost.FragmentHost -> {

                val manager = host.parent.childFragmentManager
                // Removal is skipped once state is saved, because committing a transaction then
                // throws, and when the proxy now belongs to another manager.
                if (!manager.isStateSaved &&
                    runCatching { requester.parentFragmentManager }.getOrNull() == manager
                ) {
                    manager
                        .beginTransaction()
                        .remove(requester)
                        .commitNow()
                }
            }

            is RequesterHost.FragmentHostHolder -> {

                // For an activity host, only the saved-state check applies before removal.
                val manager = host.host.supportFragmentManager
                if (!manager.isStateSaved) {
                    manager
                        .beginTransaction()
                        .remove(requester)
                        .commitNow()
                }
            }
        }
    }

    sealed class RequesterHost  {
        class FragmentHostHolder(val host: FragmentActivity) : RequesterHost()
        class FragmentHost(val parent: Fragment) : RequesterHost()
    }

    companion object {

        // One shared proxy fragment, moved between fragment managers as needed
        private val lazyProxy = lazy { PermissionRequestFragment() }

        /**
         * Moves the proxy so it sits in one manager: it is removed from current with commitNow so
         * the removal is done before the add into next, which is committed asynchronously.
         */
        private fun switchFragment(current: FragmentManager?, next: FragmentManager) {
            // A null current means the proxy is not attached yet, so it is only added.
            if (current == null) {
                if (!next.isDestroyed) {
                    next.beginTransaction()
                        .add(getProxy(), null)
                        .commit()
                }
            } else if (current != next) {
                if (!current.isDestroyed)
                    current.beginTransaction().remove(getProxy()).commitNow()

                if (!next.isDestroyed)
                    next.beginTransaction().add(getProxy(), null).commit()

            }
        }

        private fun getProxy(): PermissionRequestFragment = lazyProxy.value

        fun createFor(fragment: Fragment): PermissionRequester {
            // parentFragmentManager throws while the proxy has no manager; runCatching turns that
            // into null.
            val currentParent = runCatching { getProxy().parentFragmentManager }.getOrNull()
            val nextParent = fragment.childFragmentManager
            switchFragment(currentParent, nextParent)
            return PermissionRequester(fragment, getProxy())
        }
    }
}
