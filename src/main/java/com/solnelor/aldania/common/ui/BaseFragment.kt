/*
 * Gives fragments a data-binding layout and a shared loading popup that is shown around coroutine
 * work. The binding is inflated in onCreateView, and the popup is built in onAttach and destroyed
 * in onDetach. The LoadingScope launch and withContext extensions call showLoading(true) on the
 * main thread, run the block, and then hide the popup only when no other loading work is pending.
 * showLoading suspends until the popup callback reports that the show or dismiss has finished,
 * using the one-shot wrapper lambdas. On resume the fragment registers itself as the current
 * fragment of a BaseActivity host.
 */
package com.solnelor.aldania.common.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.solnelor.aldania.common.ext.LoadingScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Wraps layout with DataBinding
 */
abstract class BaseFragment<V : ViewDataBinding>(@LayoutRes private val layout: Int) : Fragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: V
        protected set

    private lateinit var loadingDialog: LoadingPopupView

    /**
     * Set by showLoading and invoked from the popup's onShow callback to resume the suspended
     * caller, then it clears itself.
     */
    internal var loadingShowWrapper: (() -> Unit)? = null

    internal var loadingHideWrapper: (() -> Unit)? = null

    /**
     * This is a child of the lifecycle job, so it is cancelled with the lifecycle, while a failing
     * child does not cancel its siblings.
     */
    internal val loadingJob: CompletableJob = SupervisorJob(lifecycleScope.coroutineContext[Job])

    val loadingScope: LoadingScope =
        LoadingScope(lifecycleScope.coroutineContext + loadingJob)

    private val loadingCallbackWrapper = LoadingCallbackWrapper()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The popup is built here because requireContext needs an attached host.
        loadingDialog = createLoadingDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, layout, container, false)
        // The view lifecycle owner stops binding observers when the view is destroyed, even though
        // the fragment lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewDataBinding()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? BaseActivity<*>)?.run {
            currentFragment = this@BaseFragment
        }
    }

    protected fun LoadingScope.launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        val scope = this
        // Each call starts a new child of loadingJob, which is what the finally check counts.
        return CoroutineScope(lifecycleScope.coroutineContext + loadingJob).launch(context, start) {
            kotlinx.coroutines.withContext(Dispatchers.Main) {
                showLoading(true)
            }
            try {
                kotlinx.coroutines.withContext(context) {
                    block(scope)
                }
            } finally {
                // if there is no other job is working and wait for showing
                if (loadingJob.children.none { it !== coroutineContext[Job] }) {
                    kotlinx.coroutines.withContext(Dispatchers.Main) {
                        showLoading(false)
                    }
                }
            }
        }
    }

    protected suspend fun <T> LoadingScope.withContext(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T
    ): T {
        val scope = this
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            showLoading(true)
        }
        val result = try {
            kotlinx.coroutines.withContext(context) {
                block(scope)
            }
        } finally {
            // if there is no other job is working and wait for showing
            if (loadingJob.children.none()) {
                kotlinx.coroutines.withContext(Dispatchers.Main) {
                    showLoading(false)
                }
            }
        }
        return result
    }

    protected suspend fun showLoading(show: Boolean) {
        suspendCoroutine { continuation ->
            if (show) {
                // When the popup is already showing, no onShow callback will come, so the caller
                // resumes at once.
                if (loadingDialog.isShow) {
                    // runCatching absorbs the exception from resuming a continuation twice.
                    runCatching {
                        continuation.resume(Unit)
                    }
                } else {
                    // The wrapper must be stored before show(), since the callback may fire while
                    // show() is running.
                    loadingShowWrapper = {
                        runCatching {
                            continuation.resume(Unit)
                        }
                        loadingShowWrapper = null
                    }
                    runCatching {
                        loadingDialog.show()
                    }
                }
            } else {
                if (loadingDialog.isDismiss) {
                    runCatching {
                        continuation.resume(Unit)
                    }
                } else {
                    loadingHideWrapper = {
                        runCatching {
                            continuation.resume(Unit)
                        }
                        loadingHideWrapper = null
                    }
                    loadingDialog.dismiss()
                }
            }
        }
    }

    private fun createLoadingDialog(): LoadingPopupView {
        // The popup is not destroyed on dismiss, so the same instance is reused, and neither back
        // nor an outside touch dismisses it, so only showLoading(false) hides it.
        return XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(false)
            .hasNavigationBar(false)
            .setPopupCallback(loadingCallbackWrapper)
            .asLoading("正在加载...")
    }

    /**
     * display logic of view
     */
    open fun initViewDataBinding() {

    }

    /**
     * By default this returns false.
     */
    open fun onBackPressed() = false

    override fun onDetach() {
        super.onDetach()
        // The popup was kept alive through dismissals, so it is released here.
        loadingDialog.destroy()
    }

    /**
     * Only onShow and onDismiss act; each forwards to the pending wrapper, if any, to resume
     * showLoading.
     */
    inner class LoadingCallbackWrapper : XPopupCallback {

        override fun beforeShow(popupView: BasePopupView?) {

        }

        override fun onCreated(popupView: BasePopupView?) {

        }

        override fun onShow(popupView: BasePopupView?) {
            loadingShowWrapper?.invoke()
        }

        override fun onDismiss(popupView: BasePopupView?) {
            loadingHideWrapper?.invoke()
        }

        override fun beforeDismiss(popupView: BasePopupView?) {

        }

        override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {

        }

        override fun onBackPressed(popupView: BasePopupView?): Boolean {
            return false
        }

        override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {

        }

        override fun onClickOutside(popupView: BasePopupView?) {

        }
    }
}
