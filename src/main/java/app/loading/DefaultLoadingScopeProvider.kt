package app.loading

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicReference

class DefaultLoadingScopeProvider : LoadingScopeProvider {
    override fun getLoadingScope(lifecycleOwner: LifecycleOwner): LoadingScope {
        val lifecycle = lifecycleOwner.lifecycle
        // Reuse the scope already registered for this lifecycle; a new LoadingScope adds itself to
        // the registry in its init block.
        LoadingScope.getRegistry()[lifecycle]?.let { return it }
        if (Looper.myLooper() == Looper.getMainLooper()) return LoadingScope(lifecycleOwner)
        val ref = AtomicReference<LoadingScope?>(null)
        // Construct on the main thread, because LoadingScope's init calls
        // Lifecycle.addObserver, which androidx expects there. A Handler post runs even after
        // the owner is destroyed, when its lifecycle scope would drop the work.
        Handler(Looper.getMainLooper()).post {
            // compareAndSet keeps only the first scope published.
            ref.compareAndSet(null, LoadingScope(lifecycleOwner))
        }
        // Busy-wait until the main thread has published the scope.
        while (true) {
            ref.get()?.let { return it }
        }
    }
}
