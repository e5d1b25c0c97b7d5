/*
 * A single stateless object that places the item only against its parent, reached through
 * constrain.d(). e() and c() are inset 10dp, f() is 40dp from the parent's e(), and a() has no
 * margin. Both i and g get t_2.a.a().
 */
package app.home

import n5.e0_2
import n5.e_2
import n5.t_2
import n5.w_2

/** 约束：e()/c() 各距 parent 10dp，f() 距 parent 40dp，a() 贴齐 parent，宽高均取 t_2.a.a() */
object ConstrainTopLayout : Function1<e_2, Unit> {
    override fun invoke(constrain: e_2) {
        e0_2.b(
            constrain.e(),
            constrain.d().d(),
            h5.i_2.k(10f),
            0f, 4, null
        );

        e0_2.b(
            constrain.c(),
            constrain.d().c(),
            h5.i_2.k(10f),
            0f, 4, null
        );

        // The top-style link f() uses the largest margin here: 40f goes through h5.i_2.k.
        w_2.b(
            constrain.f(),
            constrain.d().e(),
            h5.i_2.k(40f),
            0f, 4, null
        )


        w_2.b(
            constrain.a(),
            constrain.d().b(),
            0f,
            0f, 6, null
        )

        // i and g are set after all four links.
        constrain.i(t_2.a.a());
        constrain.g(t_2.a.a())
    }
}
