/*
 * Keeps a menu item's icon, name, tag and visibility in Compose snapshot state behind plain
 * properties, so composables that read them recompose when they are set.
 */
package assistant

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class MenuItemState(
    icon: Int,
    name: String,
    tag: Int = 0,
    content: @Composable ((Boolean) -> Unit)
) {
    private val iconState = mutableIntStateOf(0)
    var icon: Int
        get() = iconState.intValue
        set(value) {
            iconState.intValue = value
        }
    private val nameState = mutableStateOf("")
    var name: String
        get() = nameState.value
        set(value) {
            nameState.value = value
        }
    private val tagState = mutableIntStateOf(0)
    var tag: Int
        get() = tagState.intValue
        set(value) {
            tagState.intValue = value
        }
    /**
     * Not a constructor parameter, so every item starts hidden until isVisible is set.
     */
    private val visible = mutableStateOf(false)
    var isVisible: Boolean
        get() = visible.value
        set(value) {
            visible.value = value
        }
    /**
     * A plain field, not snapshot state, so assigning a new lambda does not by itself trigger
     * recomposition.
     */
    var content: @Composable ((Boolean) -> Unit)

    /**
     * Runs after the state holders exist and routes the arguments through the setters, replacing
     * the 0 and empty defaults.
     */
    init {
        this.icon = icon
        this.name = name
        this.tag = tag
        this.content = content
    }
}
