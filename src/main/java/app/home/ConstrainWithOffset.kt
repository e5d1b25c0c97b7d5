/*
 * Links only two anchors to agent, each with a 10dp margin: e() to agent.d() and f() to agent.e().
 */
package app.home

import n5.e0_2
import n5.e_2
import n5.f_2
import n5.w_2

/** 约束：e() 与 f() 各距 agent 10dp */
class ConstrainWithOffset(private val agent: f_2) : Function1<e_2, Unit> {
    override fun invoke(p1: e_2) {
        e0_2.b(
            p1.e(), agent.d(), h5.i_2.k(10f), 0f, 4, null
        )
        w_2.b(
            p1.f(), agent.e(),
            h5.i_2.k(10f), 0f, 4, null
        );

    }
}
