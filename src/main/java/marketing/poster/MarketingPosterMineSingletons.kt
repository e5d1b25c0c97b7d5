package marketing.poster

import androidx.compose.runtime.Composable
import c5.j_2
import e1.clickable
import h3.Modifier
import h4.LocalDensity
import h5.dp
import h5.x_2
import m1.Spacer
import m1.h4_2
import m1.i
import m1.p3_2
import m1.p4_2
import m1.padding
import o2.Text
import o3.w1_2
import p1.b0_2
import v4.e0_2

object MarketingPosterMineSingletons {
    /**
     * Flips the shared selection mode, so every caller sees the same state; calling it twice
     * restores the original mode.
     */
    private fun toggleBatchMode() {
        MarketingPosterMineState.instance
            .setSelectionMode(!MarketingPosterMineState.instance.isSelectionMode())
    }

    /**
     * The label is recomputed from the current selection mode, so it always names the action a tap
     * will perform next.
     */
    val headerContent: @Composable p3_2.() -> Unit = {
        val title = if (MarketingPosterMineState.instance.isSelectionMode()) "退出批量删除" else "批量删除"

        Text(
            text = title,
            modifier = Modifier.clickable { toggleBatchMode() }
                .padding(5.dp),
            color = w1_2.b.a(),
            fontSize = x_2.e(12),
            fontWeight = e0_2.b.c(),
            textDecoration = j_2.b.d()
        )
    }

    /** 高度取自窗口 inset 的 Spacer。 */
    val itemContent: @Composable b0_2.() -> Unit = {
        val density = LocalDensity.current
        val spacerHeight = with(density) { p4_2.d(h4_2.a).b(density).toDp() }
        Spacer(Modifier.i(spacerHeight))
    }

    val placeholderContent: @Composable () -> Unit = {
        MarketingPosterMineScreen()
    }
}
