/*
 * Reports to one callback whether any block launched through a lifecycle owner's scope is still
 * running. Each launch runs on the lifecycle's coroutine scope. While its block runs, it holds a
 * tracker job under this scope's supervisor job. The callback gets true when the first tracker
 * appears and false when none remain. A static map keeps one instance per Lifecycle: it is added
 * at construction and removed on destroy.
 */
package app.loading

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The supervisor job is a child of the lifecycle scope's Job, so it is cancelled with the
 * lifecycle; its children count the running blocks.
 */
open class LoadingScope(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleScope: LifecycleCoroutineScope = lifecycleOwner.lifecycle.coroutineScope,
    private val job: Job = SupervisorJob(lifecycleScope.coroutineContext[Job]),
    private val coroutineContext: CoroutineContext = lifecycleScope.coroutineContext + job,
    private var onLoadingChange: ((Boolean) -> Unit)? = null,
) : DefaultLifecycleObserver {
    companion object {
        private val scopesByLifecycle = mutableMapOf<Lifecycle, LoadingScope>()
        /**
         * Returns the map itself, so callers read and change the shared registry.
         */
        fun getRegistry(): MutableMap<Lifecycle, LoadingScope> = scopesByLifecycle
    }

    init {
        lifecycleOwner.lifecycle.addObserver(this@LoadingScope)
        scopesByLifecycle.put(lifecycleOwner.lifecycle, this@LoadingScope)
    }

    fun getLifecycleOwner(): LifecycleOwner {
        return this.lifecycleOwner
    }

    fun setOnLoadingChange(onLoadingChange: ((Boolean) -> Unit)?) {
        this.onLoadingChange = onLoadingChange
    }

    fun launch(
        context: CoroutineContext = this.coroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Runs on Main, so the start and finish checks happen one at a time. For example, two
        // overlapping launches give true once, when no tracker exists yet, and false once, after
        // the last tracker completes.
        val job = this.lifecycleScope.launch(Dispatchers.Main, start) {
            notifyLoadingStarted()
            val tracker = Job(this@LoadingScope.job)
            try {
                // Removing the Job key makes the block a child of this launched coroutine, so
                // cancelling the returned Job cancels it.
                withContext(context.minusKey(Job)) {
                    block.invoke(this)
                }
            } finally {
                // Completing in finally removes the tracker even when the block throws or is
                // cancelled.
                tracker.complete()
            }
        }.also {
            it.invokeOnCompletion {
                notifyLoadingFinished()
            }
        }
        return job
    }

    private fun notifyLoadingFinished() {
        if (this.job.children.none()) {
            this.onLoadingChange?.invoke(false)
        }
    }

    private fun notifyLoadingStarted() {
        if (this.job.children.none()) {
            this.onLoadingChange?.invoke(true)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Sends a final false, drops the callback and unregisters, so a later lookup builds a new
     * scope.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        this.onLoadingChange?.invoke(false)
        this.onLoadingChange = null
        this.lifecycleOwner.lifecycle.removeObserver(this)
        scopesByLifecycle.remove(this.lifecycleOwner.lifecycle)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
