/*
 * Keeps the NavController passed in at construction. Each invoke navigates to the /agent/select
 * route.
 */
package app.home

import app.navigation.NavController

class NavigateToDradaLin(private val navController: NavController) :
    Function0<Unit> {
    override fun invoke() {
        navController.navigate("/agent/select")
    }

}
