/*
 * Stateless object that links the scope's c anchor to the c anchor of scope.d() with a 10f margin
 * via i_2.k, and its f anchor to that reference's e anchor.
 */
package app.mine

import h5.i_2
import n5.e0_2
import n5.e_2
import n5.w_2

internal object TopConstraintsLambda : (e_2) -> Unit {

    override fun invoke(scope: e_2) {
        applyTopConstraints(scope)
    }

    private fun applyTopConstraints(scope: e_2) {
        e0_2.b(
            scope.c(),
            scope.d().c(),
            i_2.k(10f),
            0f,
            4,
            null
        )
        // This link passes 0f directly with 6, as PairConstraintsLambda does, so it carries no
        // margin.
        w_2.b(
            scope.f(),
            scope.d().e(),
            0f,
            0f,
            6,
            null
        )
    }
}
