/*
 * Supplies ready-made composable lambdas for the poster list screen: a header that toggles batch
 * delete mode, a bottom spacer that clears the navigation bar, and a placeholder that shows
 * MarketingPosterMineScreen. The header and toggleBatchMode share
 * MarketingPosterMineState.selectionMode, so the header's label is chosen from the same flag that
 * each tap flips.
 */
package marketing.poster

import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object MarketingPosterMineSingletons {
    private fun toggleBatchMode() {
        // Flipping the flag instead of setting it means each tap alternates between entering and
        // leaving batch delete mode.
        MarketingPosterMineState.selectionMode = !MarketingPosterMineState.selectionMode
    }

    /**
     * Shows 退出批量删除 while selection mode is on and 批量删除 otherwise. The click modifier comes before
     * the padding, so the padded area is part of the tap target.
     */
    val headerContent: @Composable RowScope.() -> Unit = {
        val title = if (MarketingPosterMineState.selectionMode) "退出批量删除" else "批量删除"

        Text(
            text = title,
            modifier = Modifier.clickable { toggleBatchMode() }
                .padding(5.dp),
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            textDecoration = TextDecoration.Underline
        )
    }

    /** 高度取自窗口 inset 的 Spacer。 */
    val itemContent: @Composable LazyGridItemScope.() -> Unit = {
        val density = LocalDensity.current
        val spacerHeight = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
        Spacer(Modifier.height(spacerHeight))
    }

    /**
     * Renders MarketingPosterMineScreen directly, with no parameters.
     */
    val placeholderContent: @Composable () -> Unit = {
        MarketingPosterMineScreen()
    }
}
