/*
 * Zero-argument function that returns the fragment captured at construction, the same instance on
 * each call.
 */
package com.solnelor.aldania.ui.mall

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
