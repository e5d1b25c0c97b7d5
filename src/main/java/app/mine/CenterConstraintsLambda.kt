/*
 * Applies a fixed set of anchor links to the scope it is invoked with, taking the reference
 * anchors from the two f_2 values given at construction: e links to first's d, c to second's d, f
 * to first's e, and a to first's b.
 */
package app.mine

import h5.i_2
import n5.e0_2
import n5.e_2
import n5.f_2
import n5.t_2
import n5.w_2

internal class CenterConstraintsLambda(
    private val first: f_2,
    private val second: f_2
) : (e_2) -> Unit {

    override fun invoke(scope: e_2) {
        applyCenterConstraints(scope)
    }

    private fun applyCenterConstraints(scope: e_2) {
        // The two e0_2.b links use this 10f margin through i_2.k; the two w_2.b links use 45f and
        // 75f instead.
        val margin = 10f

        e0_2.b(
            scope.e(),
            first.d(),
            i_2.k(margin),
            0f,
            4,
            null
        )
        e0_2.b(
            scope.c(),
            second.d(),
            i_2.k(margin),
            0f,
            4,
            null
        )
        w_2.b(
            scope.f(),
            first.e(),
            i_2.k(45f),
            0f,
            4,
            null
        )
        w_2.b(
            scope.a(),
            first.b(),
            i_2.k(75f),
            0f,
            4,
            null
        )
        // Both i and g receive t_2.a.a() once the four links are set.
        scope.i(t_2.a.a())
        scope.g(t_2.a.a())
    }
}
