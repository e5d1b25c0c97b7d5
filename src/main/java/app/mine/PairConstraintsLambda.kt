/*
 * Links four anchors of the invoked scope to two f_2 references, e and a to left's d and b, and c
 * and f to right's c and e, then sets i with t_2.a.d() and g with t_2.a.a().
 */
package app.mine

import n5.e0_2
import n5.e_2
import n5.f_2
import n5.t_2
import n5.w_2

internal class PairConstraintsLambda(
    private val left: f_2,
    private val right: f_2
) : (e_2) -> Unit {

    override fun invoke(scope: e_2) {
        applyPairConstraints(scope)
    }

    private fun applyPairConstraints(scope: e_2) {
        // Every link here passes 0f as the margin together with 6, where the other constraint
        // lambdas pass i_2.k(10f) with 4.
        e0_2.b(
            scope.e(),
            left.d(),
            0f,
            0f,
            6,
            null
        )
        e0_2.b(
            scope.c(),
            right.c(),
            0f,
            0f,
            6,
            null
        )
        w_2.b(
            scope.a(),
            left.b(),
            0f,
            0f,
            6,
            null
        )
        w_2.b(
            scope.f(),
            right.e(),
            0f,
            0f,
            6,
            null
        )
        scope.i(t_2.a.d())
        scope.g(t_2.a.a())
    }
}
