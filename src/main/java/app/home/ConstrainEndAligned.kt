/*
 * Keeps the item 10dp in from activity on e(), c() and a(). i is set from t_2.a.a(), and g is set
 * from t_2.a.f() built from a 45dp value.
 */
package app.home

import n5.e0_2
import n5.e_2
import n5.f_2
import n5.t_2
import n5.w_2

/** 约束：e()/c()/a() 各距 activity 10dp */
class ConstrainEndAligned(private val activity: f_2) : Function1<e_2, Unit> {
    override fun invoke(p1: e_2) {
        e0_2.b(
            p1.e(), activity.d(),
            h5.i_2.k(10f), 0f, 4, null
        )

        e0_2.b(
            p1.c(), activity.c(),
            h5.i_2.k(10f), 0f, 4, null
        )

        w_2.b(
            p1.a(), activity.b(),
            h5.i_2.k(10f), 0f, 4, null
        );

        // i and g are set only after all three links are in place.
        p1.i(t_2.a.a());

        // 高度由 45dp 参数决定
        p1.g(t_2.a.f(h5.i_2.k(45f)));
    }
}
