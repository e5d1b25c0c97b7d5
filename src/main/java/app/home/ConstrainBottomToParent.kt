/*
 * A single stateless object. It links the given item's a() anchor to the b() anchor of
 * constrain.d(), with no margin.
 */
package app.home

import n5.e_2
import n5.w_2

/** 约束：a() 贴齐 parent，无边距 */
object ConstrainBottomToParent : Function1<e_2, Unit> {
    override fun invoke(constrain: e_2) {
        w_2.b(
            constrain.a(),
            constrain.d().b(),
            0f,
            0f, 6, null
        )
    }
}
