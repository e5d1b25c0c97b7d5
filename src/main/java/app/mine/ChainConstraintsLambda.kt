/*
 * Links three anchors of the invoked scope to the d, c and b anchors of one f_2 reference, then
 * sets i and g.
 */
package app.mine

import h5.i_2
import n5.e0_2
import n5.e_2
import n5.f_2
import n5.t_2
import n5.w_2

internal class ChainConstraintsLambda(private val constraints: f_2) : (e_2) -> Unit {

    override fun invoke(scope: e_2) {
        applyChainConstraints(scope)
    }

    private fun applyChainConstraints(scope: e_2) {
        // All three links, e and c through e0_2.b and a through w_2.b, use this 10f margin via
        // i_2.k.
        val margin = 10f

        e0_2.b(
            scope.e(),
            constraints.d(),
            i_2.k(margin),
            0f,
            4,
            null
        )
        e0_2.b(
            scope.c(),
            constraints.c(),
            i_2.k(margin),
            0f,
            4,
            null
        )
        w_2.b(
            scope.a(),
            constraints.b(),
            i_2.k(margin),
            0f,
            4,
            null
        )
        scope.i(t_2.a.a())
        // Unlike i, g gets t_2.a.f applied to i_2.k(45f) rather than the plain t_2.a.a() value.
        scope.g(t_2.a.f(i_2.k(45f)))
    }
}
