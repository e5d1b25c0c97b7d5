package app.loading

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DefaultLoadingScopeProvider : LoadingScopeProvider {
    override fun getLoadingScope(lifecycleOwner: LifecycleOwner): LoadingScope {
        val lifecycle = lifecycleOwner.lifecycle
        // Reuse the scope already registered for this lifecycle; a new LoadingScope adds itself to
        // the registry in its init block.
        LoadingScope.getRegistry()[lifecycle]?.let { return it }
        val ref = AtomicReference<LoadingScope?>(null)
        // Construct on the main dispatcher, because LoadingScope's init calls
        // Lifecycle.addObserver, which androidx expects on the main thread.
        lifecycle.coroutineScope.launch(Dispatchers.Main.immediate) {
            // compareAndSet keeps only the first scope published.
            ref.compareAndSet(null, LoadingScope(lifecycleOwner))
        }
        // Busy-wait until the main-thread coroutine has published the scope.
        while (true) {
            ref.get()?.let { return it }
        }
    }
}
