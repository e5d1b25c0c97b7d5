/*
 * Gets this owner's scope through whichever provider is currently installed.
 */
package app.loading

import androidx.lifecycle.LifecycleOwner

inline fun LifecycleOwner.loadingScope(): LoadingScope {
    return LoadingScopeProvider.provider.getLoadingScope(this)
}
