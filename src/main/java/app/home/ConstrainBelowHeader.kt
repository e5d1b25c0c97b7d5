/*
 * Holds the header reference and, on each invoke, adds two links to the given e_2. c() goes to
 * header.c() with no margin, and f() goes to the parent's e() through p1.d().
 */
package app.home

import n5.e0_2
import n5.e_2
import n5.f_2
import n5.w_2

/** 约束：c() 贴齐 header，f() 距 parent 30dp */
class ConstrainBelowHeader(private val header:  f_2) : Function1<e_2, Unit> {
    override fun invoke(p1: e_2) {
        e0_2.b(
            p1.c(), header.c(),
            0f, 0f, 6, null
        )
        // Only the f() link has a margin: 30f passes through h5.i_2.k before it reaches w_2.b.
        w_2.b(
            p1.f(), p1.d().e(),
            h5.i_2.k(30f), 0f, 4, null
        );


    }
}
