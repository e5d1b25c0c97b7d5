/*
 * Gives screens a shared setup: onCreate configures the bars, back handling, a loading dialog and
 * the data binding, then calls onBindingReady and later loadSuspend. Work started through
 * scope.launch shows the loading dialog first and hides it when the last running block ends.
 * setLoadingState waits for the dialog's show or dismiss event, which PopupListener passes on
 * through the onShown and onDismissed slots.
 */
package app.base

import android.os.Build
import android.os.Bundle
import android.window.OnBackInvokedDispatcher
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.callback.PopupCallback
import app.coroutines.resumeSafely
import app.popup.buildLoading
import app.statusbar.BarHelper
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.suspendCoroutine

abstract class BaseActivity<V : ViewDataBinding>(
    @LayoutRes private val layoutRes: Int
) : AppCompatActivity() {

    lateinit var mBinding: V
    lateinit var loadingDialog: LoadingPopupView
    /**
     * Child of the lifecycle's Job, so it is cancelled with the activity; as a SupervisorJob, one
     * failing child does not cancel the others.
     */
    private val job = SupervisorJob(lifecycleScope.coroutineContext[Job])
    val scope = FragmentScope(lifecycleScope.coroutineContext + job)
    private val popupListener = PopupListener()

    /**
     * Each slot holds the resume action of one suspended setLoadingState call and clears itself
     * after running once, so a later popup event does not resume it again.
     */
    private var onShown: (() -> Unit)? = null
    private var onDismissed: (() -> Unit)? = null

    open suspend fun loadSuspend() {}

    open fun onBindingReady() {}


    /**
     * Receives the back presses and gestures registered by registerBackHandler; the default body
     * does nothing.
     */
    open fun onBackInvoked() {}

    /**
     * Shows the loading dialog, runs [block] in [context] with this scope as receiver,
     * then hides the dialog once [job] has no running children.
     */
    fun FragmentScope.launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        val fragmentScope = this
        return lifecycleScope.launch(context + job, start) {
            withContext(Dispatchers.Main) { setLoadingState(true) }
            withContext(context) { fragmentScope.block() }
            // Hides the dialog only when this coroutine is the last child left: with blocks A and
            // B running, A finishing still sees B among the children and leaves the dialog up,
            // while B finishing last hides it.
            if (job.children.all { it === coroutineContext[Job] }) withContext(Dispatchers.Main) { setLoadingState(false) }
        }
    }

    fun registerBackHandler() {
        // From API 33 the platform dispatcher is used; below that, a callback bound to this
        // activity's lifecycle is added to the AndroidX dispatcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                ::onBackInvoked
            )
        } else {
            onBackPressedDispatcher.addCallback(this) {
                onBackInvoked()
            }
        }
    }

    // Suspends until the loading dialog has finished showing or dismissing.
    private suspend fun setLoadingState(show: Boolean) {
        suspendCoroutine<Unit> { k ->
            if (show) {
                // Already visible, so resume at once, since no further onShow event would arrive.
                if (loadingDialog.isShow) {
                    k.resumeSafely(Unit)
                } else {
                    onShown = { k.resumeSafely(Unit); onShown = null }
                    runCatching { loadingDialog.show() }
                }
            } else {
                if (loadingDialog.isDismiss) {
                    k.resumeSafely(Unit)
                } else {
                    onDismissed = { k.resumeSafely(Unit); onDismissed = null }
                    loadingDialog.dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        with(BarHelper) {
            setFullScreen()
            setLightStatusBar(true)
            setStatusBarPadding()
        }
        super.onCreate(savedInstanceState)
        registerBackHandler()
        // Built before the content view, so a launch started from onBindingReady finds
        // loadingDialog initialised.
        loadingDialog = buildLoadingDialog()
        mBinding = DataBindingUtil.setContentView(this, layoutRes)
        mBinding.lifecycleOwner = this
        supportActionBar?.hide()
        onBindingReady()
        // Posting defers loadSuspend to a later main-thread message, after onCreate has returned.
        mBinding.root.post { lifecycleScope.launch { loadSuspend() } }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog.destroy()
    }

    inner class PopupListener : PopupCallback {

        override fun onShow(popup: BasePopupView) {
            onShown?.invoke()
        }

        override fun onDismiss(popup: BasePopupView) {
            onDismissed?.invoke()
        }

        override fun onCreated(popup: BasePopupView) {
        }
    }


    /**
     * popupListener is passed as flingHelper; setLoadingState relies on its onShow and onDismiss
     * calls to resume.
     */
    fun buildLoadingDialog(): LoadingPopupView {
        return buildLoading(message = "正在加载...") {
            flingEnabled = false
            edgeEffect = false
            clipToPadding = false
            measured = false
            flingHelper = popupListener
        }
    }
}
