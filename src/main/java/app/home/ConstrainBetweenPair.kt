/*
 * Places an item between two others: e() and a() link to anchors of imageA, and c() and f() link
 * to anchors of imageB. All four links use zero margin, and then i and g are set.
 */
package app.home

import n5.e0_2
import n5.e_2
import n5.f_2
import n5.t_2
import n5.w_2

/** 约束：e()/a() 贴齐 imageA，c()/f() 贴齐 imageB，均无边距 */
class ConstrainBetweenPair(private val imageA: f_2, private val imageB: f_2) : Function1<e_2, Unit> {
    override fun invoke(p1: e_2) {
        e0_2.b(
            p1.e(), imageA.d(),
            0f, 0f, 6, null
        )

        e0_2.b(
            p1.c(), imageB.c(),
            0f, 0f, 6, null
        )


        // a() follows imageA.b() and f() follows imageB.e(); these links go through w_2.b, while
        // the first two go through e0_2.b.
        w_2.b(
            p1.a(), imageA.b(),
            0f, 0f, 6, null
        );

        w_2.b(
            p1.f(), imageB.e(),
            0f, 0f, 6, null
        );

        // This is the only block here that passes t_2.a.d() to i; the others pass a() or c().
        p1.i(t_2.a.d());
        p1.g(t_2.a.a());
    }
}
