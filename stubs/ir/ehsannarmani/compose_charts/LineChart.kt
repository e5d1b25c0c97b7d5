// Stand-in for compose-charts (io.github.ehsannarmani:compose-charts; its Android build is not served by
// any registry here): a line chart drawing each Line's values scaled into the box, with its stroke drawn
// in over strokeAnimationSpec, the gradient fill faded in after gradientAnimationDelay, and the labels
// along the bottom.
package ir.ehsannarmani.compose_charts

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.ehsannarmani.compose_charts.models.AnimationMode
import ir.ehsannarmani.compose_charts.models.DrawStyle
import ir.ehsannarmani.compose_charts.models.LabelProperties
import ir.ehsannarmani.compose_charts.models.Line
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Unlike compose-charts, whose LineChart takes many more parameters and by default also draws grid
 * lines and value indicators beside the chart, this stub draws only each line, its fill and the
 * bottom labels.
 */
@Composable
fun LineChart(
    modifier: Modifier = Modifier,
    data: List<Line>,
    animationMode: AnimationMode = AnimationMode.Together(),
    labelProperties: LabelProperties = LabelProperties(),
) {
    val strokeProgress = remember(data) { data.map { Animatable(0f) } }
    val fillAlpha = remember(data) { data.map { Animatable(0f) } }
    // Restarts the animation whenever the values change (e.g. when the data has been loaded).
    val snapshot = data.map { it.values.toList() }
    LaunchedEffect(data, snapshot) {
        data.forEachIndexed { index, line ->
            val start = (animationMode as? AnimationMode.Together)?.delayBuilder?.invoke(index) ?: 0L
            launch {
                strokeProgress[index].snapTo(0f)
                delay(start)
                strokeProgress[index].animateTo(1f, line.strokeAnimationSpec)
            }
            launch {
                fillAlpha[index].snapTo(0f)
                delay(start + line.gradientAnimationDelay)
                fillAlpha[index].animateTo(1f, tween(500))
            }
        }
    }
    Column(modifier) {
        Canvas(Modifier.weight(1f).fillMaxWidth()) {
            val all = data.flatMap { it.values }
            if (all.isEmpty()) return@Canvas
            val max = all.max()
            val min = minOf(all.min(), 0.0)
            val range = (max - min).takeIf { it > 0.0 } ?: 1.0
            data.forEachIndexed { index, line ->
                val values = line.values
                if (values.isEmpty()) return@forEachIndexed
                val step = if (values.size > 1) size.width / (values.size - 1) else 0f
                val points = values.mapIndexed { i, v ->
                    Offset(i * step, (size.height * (1 - (v - min) / range)).toFloat())
                }
                val path = Path().apply {
                    moveTo(points.first().x, points.first().y)
                    points.drop(1).forEach { lineTo(it.x, it.y) }
                }
                val first = line.firstGradientFillColor
                val second = line.secondGradientFillColor
                if (first != null || second != null) {
                    val fill = Path().apply {
                        addPath(path)
                        lineTo(points.last().x, size.height)
                        lineTo(points.first().x, size.height)
                        close()
                    }
                    drawPath(
                        fill,
                        Brush.verticalGradient(listOf(first ?: Color.Transparent, second ?: Color.Transparent)),
                        alpha = fillAlpha[index].value
                    )
                }
                val width = (line.drawStyle as? DrawStyle.Stroke)?.width ?: 2.dp
                clipRect(right = size.width * strokeProgress[index].value) {
                    drawPath(path, line.color, style = Stroke(width.toPx()))
                }
            }
        }
        if (labelProperties.enabled && labelProperties.labels.isNotEmpty()) {
            Row(Modifier.fillMaxWidth().padding(top = 4.dp)) {
                labelProperties.labels.forEach {
                    Text(it, Modifier.weight(1f), color = Color.Gray, fontSize = 10.sp, textAlign = TextAlign.Center, maxLines = 1)
                }
            }
        }
    }
}
