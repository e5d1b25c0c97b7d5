/*
 * One settings row: its label, a drawable id and the tap action.
 */
package app.mine

data class SettingsMenuItem(
    val name:String,
    val icon:Int,
    val onClick:()->Unit,
) {
    override fun toString(): String = "SettingsMenu(name=$name, icon=$icon, onClick=$onClick)"
}
