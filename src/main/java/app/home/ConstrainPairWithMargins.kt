/*
 * Uses leftTitle as the reference for three of the four links. Only c() links to rightTitle,
 * through its d() anchor. Margins are 10dp for e() and c(), and 45dp and 75dp for f() and a().
 * Both i and g are given t_2.a.a().
 */
package app.home

import n5.e0_2
import n5.e_2
import n5.f_2
import n5.t_2
import n5.w_2

/** 约束：e() 距 leftTitle 10dp，c() 距 rightTitle 10dp，f()/a() 分别距 leftTitle 45dp/75dp */
class ConstrainPairWithMargins(private val leftTitle: f_2, private val rightTitle: f_2) :
    Function1<e_2, Unit> {
    override fun invoke(p1: e_2) {
        e0_2.b(
            p1.e(), leftTitle.d(),
            h5.i_2.k(10f), 0f, 4, null
        )

        // This takes rightTitle.d(), the same anchor name that e() takes from leftTitle, and not
        // rightTitle.c().
        e0_2.b(
            p1.c(), rightTitle.d(),
            h5.i_2.k(10f), 0f, 4, null
        )

        w_2.b(
            p1.f(), leftTitle.e(),
            h5.i_2.k(45f), 0f, 4, null
        );

        // a() is 75dp from leftTitle.b(), 30dp more than the 45dp f() keeps from leftTitle.e().
        w_2.b(
            p1.a(), leftTitle.b(),
            h5.i_2.k(75f), 0f, 4, null
        );

        p1.i(t_2.a.a());
        p1.g(t_2.a.a());
    }
}
