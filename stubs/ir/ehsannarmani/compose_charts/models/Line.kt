// Stand-in for compose-charts (io.github.ehsannarmani:compose-charts; its Android build is not served by
// any registry here): the line chart models the app's visitor chart (app/mine/MineChartScreen) passes.
package ir.ehsannarmani.compose_charts.models

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** One series: its values, the stroke brush and the optional two-colour fill below it. */
data class Line(
    val values: List<Double>,
    val color: Brush,
    val firstGradientFillColor: Color? = null,
    val secondGradientFillColor: Color? = null,
    val drawStyle: DrawStyle = DrawStyle.Stroke(),
    val strokeAnimationSpec: AnimationSpec<Float> = tween(1000),
    val gradientAnimationDelay: Long = 0L,
)

sealed class DrawStyle {
    data class Stroke(val width: Dp = 2.dp) : DrawStyle()
}

/** Labels drawn under the chart, one per value position. */
data class LabelProperties(
    val enabled: Boolean = false,
    val labels: List<String> = emptyList(),
)

sealed class AnimationMode {
    /** All lines animate at once; [delayBuilder] gives the start delay (ms) of the line at an index. */
    data class Together(val delayBuilder: (Int) -> Long = { 0L }) : AnimationMode()
}
