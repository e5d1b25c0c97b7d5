package com.solnelor.aldania.ui.agent

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/**
 * Supplies the view model factory: the owner's default factory when it has one,
 * otherwise the fragment's.
 */
internal class FactoryLazy(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy owner here defers resolving it until the factory is first requested.
        val vmOwner = owner.value
        return if (vmOwner is HasDefaultViewModelProviderFactory) {
            vmOwner.defaultViewModelProviderFactory
        } else {
            // Fallback when the owner has no default factory of its own.
            fragment.defaultViewModelProviderFactory
        }
    }
}
