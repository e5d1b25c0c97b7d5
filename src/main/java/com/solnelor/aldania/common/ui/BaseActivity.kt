/*
 * Gives activities a data-binding content view and one modal loading popup tied to coroutines.
 * onCreate builds the popup, inflates layoutId through DataBindingUtil, then calls
 * initViewDataBinding so mBinding is ready. Coroutines started through the LoadingScope helpers
 * show the popup before their block and hide it once no sibling work under loadingJob remains.
 * showLoading suspends until the popup's onShow or onDismiss callback fires, relayed by
 * LoadingCallbackWrapper.
 */
package com.solnelor.aldania.common.ui

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Activity基类
 * 包含常用方法
 * dialog显示
 */
abstract class BaseActivity<V : ViewDataBinding> constructor(@LayoutRes private val layoutId: Int) : AppCompatActivity() {
    lateinit var mBinding: V
        protected set

    private lateinit var loadingDialog: LoadingPopupView
    /**
     * One-shot resumers set by showLoading, then invoked and cleared by the popup callbacks; only
     * one pending show and one pending hide are held.
     */
    private var loadingShowWrapper: (() -> Unit)? = null
    private var loadingHideWrapper: (() -> Unit)? = null

    /**
     * Child of the lifecycle job, so it is cancelled with lifecycleScope; as a supervisor, one
     * failing loading coroutine does not cancel its siblings. Its live children decide when the
     * popup may be hidden.
     */
    private val loadingJob = SupervisorJob(lifecycleScope.coroutineContext[Job])
    val loadingScope: LoadingScope = LoadingScope(lifecycleScope.coroutineContext + loadingJob)
    private val loadingCallbackWrapper = LoadingCallbackWrapper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化Dialog
        loadingDialog = createLoadingDialog()

        // 初始化DataBinding
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        mBinding.lifecycleOwner = this

        // 隐藏标题栏
        supportActionBar?.hide()
        initViewDataBinding()
    }

    open fun initViewDataBinding() {}

    override fun onDestroy() {
        super.onDestroy()
        // The popup is built with isDestroyOnDismiss(false) so one instance is reused; it is
        // released only here.
        loadingDialog.destroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A fragment returning true consumes the press; null or false falls through to the default
        // handling.
        if (currentFragment?.onBackPressed() == true) return

        super.onBackPressed()
    }

    protected fun LoadingScope.launch(
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> Unit
    ): Job {
        // block 以 LoadingScope 为接收者执行
        val scope = this
        // Adding loadingJob makes it the parent of the new coroutine, so it counts in
        // loadingJob.children until it completes.
        return lifecycleScope.launch(context + loadingJob, start) {
            try {
                // 显示等待对话框
                kotlinx.coroutines.withContext(Dispatchers.Main) {
                    showLoading(true)
                }

                kotlinx.coroutines.withContext(context) {
                    scope.block()
                }
            } finally {
                // The dialog is hidden only when loadingJob has no other children, so it stays up
                // while any of them still run.
                if (loadingJob.children.none { it != coroutineContext[Job] }) {
                    // Example: A and B run together; A finishes first and still sees B, so the
                    // popup stays; B then finds only itself and hides it. The current job is
                    // excluded because it is still active inside finally.
                    kotlinx.coroutines.withContext(Dispatchers.Main) {
                        showLoading(false)
                    }
                }
            }
        }
    }

    protected suspend fun <T> LoadingScope.withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
        // block 以 LoadingScope 为接收者执行
        val scope = this
        // 显示等待对话框
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            showLoading(true)
        }

        val result = kotlinx.coroutines.withContext(context) {
            scope.block()
        }

        // Unlike launch, this requires no children at all; inside a LoadingScope.launch block the
        // enclosing coroutine is still a child, so hiding is left to that launch's finally.
        if (loadingJob.children.none()) {
            kotlinx.coroutines.withContext(Dispatchers.Main) {
                showLoading(false)
            }
        }
        return result
    }

    /**
     * 用于协程中显示或关闭等待弹窗，弹窗显示或关闭完成后恢复
     */
    internal suspend fun showLoading(show: Boolean) {
        // Must run on the main thread, as both callers ensure; resumes at once if the popup is
        // already in the requested state.
        suspendCoroutine<Unit> { continuation ->
            if (show) {
                if (loadingDialog.isShow) {
                    // runCatching swallows the IllegalStateException that a second resume of the
                    // same continuation throws.
                    runCatching { continuation.resume(Unit) }
                } else {
                    loadingShowWrapper = {
                        runCatching { continuation.resume(Unit) }
                        loadingShowWrapper = null
                    }

                    runCatching { loadingDialog.show() }
                }
            } else {
                if (loadingDialog.isDismiss) {
                    runCatching { continuation.resume(Unit) }
                } else {
                    loadingHideWrapper = {
                        runCatching { continuation.resume(Unit) }
                        loadingHideWrapper = null
                    }

                    loadingDialog.dismiss()
                }
            }
        }
    }

    private fun createLoadingDialog(): LoadingPopupView {
        // Back presses and outside touches cannot close it, so only showLoading(false) dismisses
        // it.
        return XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(false)
                .hasNavigationBar(false)
                .setPopupCallback(loadingCallbackWrapper)
                .asLoading("正在加载...")
    }

    var currentFragment: BaseFragment<*>? = null

    inner class LoadingCallbackWrapper : XPopupCallback {
        override fun beforeShow(popupView: BasePopupView?) {}

        override fun onCreated(popupView: BasePopupView?) {}

        override fun onShow(popupView: BasePopupView?) {
            loadingShowWrapper?.invoke()
        }

        override fun beforeDismiss(popupView: BasePopupView?) {}

        override fun onDismiss(popupView: BasePopupView?) {
            loadingHideWrapper?.invoke()
        }

        override fun onBackPressed(popupView: BasePopupView?): Boolean {
            return false
        }

        override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {}

        override fun onClickOutside(popupView: BasePopupView?) {}

        override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
    }
}
