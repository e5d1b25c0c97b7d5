/*
 * Links one item to agent on three anchors. e() and c() each sit 10dp from agent, and a() sits
 * 16dp from agent.b(). i is then set from t_2.a.c().
 */
package app.home

import n5.e0_2
import n5.e_2
import n5.f_2
import n5.t_2
import n5.w_2

/** 约束：e()/c() 各距 agent 10dp，a() 距 agent 16dp，宽度取 t_2.a.c() */
class ConstrainCenteredRow(private val agent: f_2) : Function1<e_2, Unit> {
    override fun invoke(p1: e_2) {
        e0_2.b(
            p1.e(), agent.d(),
            h5.i_2.k(10f), 0f, 4, null
        )
        e0_2.b(
            p1.c(),
            agent.c(),
            h5.i_2.k(10f), 0f, 4, null
        )


        // The a() margin is k(16f), not the 10f used by the two links above.
        w_2.b(
            p1.a(),
            agent.b(),
            h5.i_2.k(16f), 0f, 4, null
        );


        p1.i(t_2.a.c());
    }
}
