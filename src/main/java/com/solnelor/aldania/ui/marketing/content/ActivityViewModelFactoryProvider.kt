/*
 * Returns the host activity's default ViewModel factory, looked up on each call, so the fragment
 * must be attached by then.
 */
package com.solnelor.aldania.ui.marketing.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    fragment: Fragment
): () -> ViewModelProvider.Factory {

    private val fragment: Fragment = fragment

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
