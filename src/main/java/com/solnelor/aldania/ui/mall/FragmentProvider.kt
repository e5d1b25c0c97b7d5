package com.solnelor.aldania.ui.mall

import androidx.fragment.app.Fragment as q_2
import kotlin.jvm.internal.Lambda

/**
 * Always returns the same fragment instance it was built with.
 */
class FragmentProvider(
    private val fragment: q_2
) : Lambda<q_2>(0), Function0<q_2> {
    override fun invoke(): q_2 = fragment
}
