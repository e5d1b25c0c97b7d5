/*
 * Says how owners get their LoadingScope; the replaceable provider defaults to
 * DefaultLoadingScopeProvider.
 */
package app.loading

import androidx.lifecycle.LifecycleOwner

interface LoadingScopeProvider {
    fun getLoadingScope(lifecycleOwner: LifecycleOwner): LoadingScope

    companion object {
        var provider: LoadingScopeProvider = run {
            DefaultLoadingScopeProvider()
        }
    }
}
