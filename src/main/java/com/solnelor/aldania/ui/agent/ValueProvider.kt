/*
 * Returns a producer lambda that always yields the receiving fragment itself.
 */
package com.solnelor.aldania.ui.agent

import androidx.fragment.app.Fragment

internal fun Fragment.ownerProducer(): () -> Fragment = {
    this
}
