/*
 * Two LazyListScope extension helpers that each add one fixed-size item: a 10 dp blank gap or a
 * thin full-width rule. List builders can then separate their rows with a single call.
 */
package app.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object MineSettingsAccountComposables {

    fun LazyListScope.spacerItem() {
        item { Spacer(Modifier.height(10.dp)) }
    }

    /**
     * The rule is a 1 dp tall Box filled with a flat light colour. Each call adds its own list
     * item, so two calls in a row give two separate rules.
     */
    fun LazyListScope.dividerItem() {
        item {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFF3F7FB))
            )
        }
    }
}
