/*
 * Places the item against text on three anchors, each with zero margin: e() to text.d(), c() to
 * text.c() and f() to text.e(). Then i is set from t_2.a.a().
 */
package app.home

import n5.e0_2
import n5.e_2
import n5.f_2
import n5.t_2
import n5.w_2

/** 约束：e()/c()/f() 贴齐 text，均无边距 */
class ConstrainStartToEnd(private val text: f_2) : Function1<e_2, Unit> {
    override fun invoke(p1: e_2) {
        e0_2.b(
            p1.e(), text.d(),
            0f, 0f, 6, null
        )

        e0_2.b(
            p1.c(), text.c(),
            0f, 0f, 6, null
        )

        w_2.b(
            p1.f(), text.e(),
            0f, 0f, 6, null
        );
        // Nothing links a(), and g is not set in this block.
        p1.i(t_2.a.a());
    }
}
