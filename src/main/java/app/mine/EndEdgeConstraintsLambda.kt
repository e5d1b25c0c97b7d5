/*
 * Links the scope's e anchor to the d anchor and its f anchor to the e anchor of the f_2 given at
 * construction; neither i nor g is set here.
 */
package app.mine

import h5.i_2
import n5.e0_2
import n5.e_2
import n5.f_2
import n5.w_2

internal class EndEdgeConstraintsLambda(private val edgeConstraints: f_2) : (e_2) -> Unit {

    override fun invoke(scope: e_2) {
        applyEndEdgeConstraints(scope)
    }

    private fun applyEndEdgeConstraints(scope: e_2) {
        // Both links use this 10f margin through i_2.k.
        val margin = 10f

        e0_2.b(
            scope.e(),
            edgeConstraints.d(),
            i_2.k(margin),
            0f,
            4,
            null
        )
        w_2.b(
            scope.f(),
            edgeConstraints.e(),
            i_2.k(margin),
            0f,
            4,
            null
        )
    }
}
