/*
 * Stateless object that links three anchors of the invoked scope to anchors of the reference that
 * scope.d() returns, then sets only i with t_2.a.a().
 */
package app.mine

import h5.i_2
import n5.e0_2
import n5.e_2
import n5.t_2
import n5.w_2

internal object EndConstraintsLambda : (e_2) -> Unit {

    override fun invoke(scope: e_2) {
        applyEndConstraints(scope)
    }

    private fun applyEndConstraints(scope: e_2) {
        // All three links, e0_2.b for e and c and w_2.b for f, use this 10f margin via i_2.k.
        val margin = 10f

        e0_2.b(
            scope.e(),
            scope.d().d(),
            i_2.k(margin),
            0f,
            4,
            null
        )
        e0_2.b(
            scope.c(),
            scope.d().c(),
            i_2.k(margin),
            0f,
            4,
            null
        )
        w_2.b(
            scope.f(),
            scope.d().e(),
            i_2.k(margin),
            0f,
            4,
            null
        )
        scope.i(t_2.a.a())
    }
}
