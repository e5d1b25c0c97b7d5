/*
 * Passes the receiver, false and a callback forwarding to g0_2.S into w_2.d.
 */
package app.compose

import h3.m_2
import o4.g0_2
import o4.w_2

fun m_2.wrapWithDefault(): m_2 = w_2.d(this, false, { receiver -> g0_2.S(receiver) }, 1, null)
