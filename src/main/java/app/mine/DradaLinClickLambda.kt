/*
 * Click callback that makes the NavController held at construction navigate to the "/agent/select"
 * route on each invocation.
 */
package app.mine

import app.navigation.NavController

internal class DradaLinClickLambda(private val navController: NavController) : () -> Unit {

    override fun invoke() {
        navigateToDradaLin()
    }

    private fun navigateToDradaLin() {
        navController.navigate("/agent/select")
    }
}
