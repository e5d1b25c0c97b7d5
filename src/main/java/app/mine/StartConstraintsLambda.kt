/*
 * Links the scope's e, c and a anchors to the d, c and b anchors of one f_2 reference, then sets
 * only i, with t_2.a.c().
 */
package app.mine

import h5.i_2
import n5.e0_2
import n5.e_2
import n5.f_2
import n5.t_2
import n5.w_2

internal class StartConstraintsLambda(private val startConstraints: f_2) : (e_2) -> Unit {

    override fun invoke(scope: e_2) {
        applyStartConstraints(scope)
    }

    private fun applyStartConstraints(scope: e_2) {
        // The e and c links use this 10f margin, while the a link uses 16f, each through i_2.k.
        val margin = 10f

        e0_2.b(
            scope.e(),
            startConstraints.d(),
            i_2.k(margin),
            0f,
            4,
            null
        )
        e0_2.b(
            scope.c(),
            startConstraints.c(),
            i_2.k(margin),
            0f,
            4,
            null
        )
        w_2.b(
            scope.a(),
            startConstraints.b(),
            i_2.k(16f),
            0f,
            4,
            null
        )
        scope.i(t_2.a.c())
    }
}
