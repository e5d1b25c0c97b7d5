/*
 * Callback that keeps owner, items and map from construction. On each invoke it passes the
 * incoming scope plus those two values, which may be null, to owner.h.
 */
package app.home

import e4.s1_2
import n5.z_2

/** 回调：把参数连同 items、map 一起转发给 owner.h */
class SelectionForwarder(
    private val owner: z_2,
    private val items: List<Any>?,
    private val map: Map<Any, Any?>?
) : Function1<s1_2.a_2, Unit> {
    override fun invoke(scope: s1_2.a_2) {
        owner.h(scope, items, map)
    }
}
