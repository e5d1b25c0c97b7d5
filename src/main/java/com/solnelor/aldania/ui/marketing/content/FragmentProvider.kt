/*
 * Wraps a fragment in a function value that returns that same fragment on every call.
 */
package com.solnelor.aldania.ui.marketing.content

import androidx.fragment.app.Fragment

class FragmentProvider(
    fragment: Fragment
): () -> Fragment {
    private val fragment: Fragment = fragment

    override fun invoke(): Fragment {
        return fragment
    }
}
