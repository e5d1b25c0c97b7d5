package app.mine

import app.navigation.NavController as l_2

internal class DradaLinClickLambda(private val navController: l_2) : () -> Unit {

    override fun invoke() {
        navigateToDradaLin()
    }

    /**
     * Each click goes to the fixed agent select route, with no arguments.
     */
    private fun navigateToDradaLin() {
        navController.navigate("/agent/select")
    }
}
