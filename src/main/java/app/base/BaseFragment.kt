/*
 * Ties a binding and a coroutine scope to a fragment's lifecycle. onCreateView fills binding
 * before onViewCreated uses it. Every launch through the FragmentScope extensions shares one
 * counter and one popup, so overlapping tasks show a single spinner until the last one ends. The
 * scope's job is a child of the lifecycle scope's job and ends with it.
 */
package app.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.solnelor.aldania.BR
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.solnelor.aldania.common.ext.toast
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the View/DataBinding fragments: inflates the binding (from [layoutResId], or through the
 * binding class's static inflate when no id is given), calls [initViewDataBinding], [initViews]
 * and [initEdgeToEdge], and offers [scope], whose launches show the loading popup while they run
 * and turn a failure into a toast. [allowBackPress]/[onLazyInit] let the host hand a back press
 * to the fragment.
 */
abstract class BaseFragment<B : ViewDataBinding>(@LayoutRes private val layoutResId: Int = 0) : Fragment() {

    lateinit var binding: B
        private set

    class FragmentScope(override val coroutineContext: CoroutineContext) : CoroutineScope

    /**
     * A supervisor child of the lifecycle job: it is cancelled when the fragment is destroyed, yet
     * one failed child does not cancel its siblings.
     */
    private val job = SupervisorJob(lifecycleScope.coroutineContext[Job])

    val scope = FragmentScope(lifecycleScope.coroutineContext + job)
    val viewScope get() = scope
    val uiScope get() = scope
    val fragmentScope get() = scope

    private var loadingDialog: LoadingPopupView? = null
    /**
     * Number of launches in flight; the popup shows on the step from 0 to 1 and hides on the step
     * back to 0.
     */
    private var running = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = if (layoutResId != 0) {
            DataBindingUtil.inflate(inflater, layoutResId, container, false)
        } else {
            inflateByType(inflater, container)
        }
        // Lets LiveData in the layout update only while the view exists, rather than for the whole
        // fragment's life.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layouts that bind a "fragment" variable get this screen (others ignore it).
        binding.setVariable(BR.fragment, this)
        // The hooks run in this order after the fragment variable is bound. initEdgeToEdge is a
        // suspend hook launched on the view's lifecycle scope, so it is cancelled with the view.
        initViewDataBinding()
        initViews()
        viewLifecycleOwner.lifecycleScope.launch { initEdgeToEdge() }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    open suspend fun initEdgeToEdge() {}

    open fun initViews() {}

    open fun initViewDataBinding() {}

    /** True when the fragment handles the back press itself, in [onLazyInit]. */
    open fun allowBackPress(): Boolean = false

    open fun onLazyInit() {}

    fun FragmentScope.launchWithDefaults(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Typed as plain CoroutineScope so the next call resolves to the library launch; on a
        // FragmentScope it would pick the member launch below, which leads back here.
        val outer: CoroutineScope = this
        return outer.launch {
            setLoading(true)
            try {
                withContext(context, block)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it ends the coroutine without a toast; the finally
                // block still lowers the counter.
                throw e
            } catch (e: Throwable) {
                Log.e(this@BaseFragment.javaClass.simpleName, "task failed", e)
                (e.message ?: e.toString()).toast()
            } finally {
                setLoading(false)
            }
        }
    }

    fun FragmentScope.launchSafely(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit) =
        launchWithDefaults(context, block)

    fun FragmentScope.launchTask(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit) =
        launchWithDefaults(context, block)

    fun FragmentScope.launchOnMain(block: suspend CoroutineScope.() -> Unit) = launchWithDefaults(block = block)

    fun FragmentScope.launchLifecycleAware(block: suspend CoroutineScope.() -> Unit) = launchWithDefaults(block = block)

    /**
     * Shares the library's name, so scope.launch { } in a subclass gets the popup and toast
     * handling. The other aliases behave the same, and none changes the dispatcher unless context
     * does.
     */
    fun FragmentScope.launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit) =
        launchWithDefaults(context, block)

    private fun setLoading(show: Boolean) {
        running += if (show) 1 else -1
        val context = context ?: return
        // Example: two overlapping launches count 1, 2, 1, 0, showing the popup at 1 and
        // dismissing it only at 0; after detach the count still changes but no popup is touched.
        if (show && running == 1) {
            // The popup is built once and reused, since isDestroyOnDismiss(false) keeps it after
            // dismiss.
            val dialog = loadingDialog ?: XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(false)
                .asLoading("正在加载...")
                .also { loadingDialog = it }
            dialog.show()
        } else if (!show && running == 0) {
            loadingDialog?.dismiss()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateByType(inflater: LayoutInflater, container: ViewGroup?): B {
        // Walks up from the concrete class to the one that extends BaseFragment<X> directly and
        // uses X. For class A : BaseFragment<ABinding>() that means ABinding.inflate(inflater,
        // container, false), falling back to the one-argument inflate when the three-argument call
        // fails.
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType && generic.rawType == BaseFragment::class.java) {
                val bindingClass = generic.actualTypeArguments[0] as Class<*>
                return runCatching {
                    bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, container, false)
                }.getOrElse {
                    bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                } as B
            }
            type = type.superclass
        }
        // Reached when no superclass in the chain is a parameterized BaseFragment.
        error("no binding type for ${javaClass.name}")
    }
}

/** Collects this flow while [owner] is at least started, on the main thread. */
fun <T> Flow<T>.collectIn(owner: LifecycleOwner, block: (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        // Collection stops when the owner falls below STARTED and starts again from the beginning
        // of the flow when it returns.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { block(it) }
        }
    }
