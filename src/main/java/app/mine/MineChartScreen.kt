/*
 * Draws a single-line visitor chart from the label and value lists held by MineChartScreenVM.
 * Entering the screen refreshes the status bar and calls reload, which clears and refills those
 * lists. The chart's line and label settings are remembered once and point at those same lists.
 */
package app.mine

import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import app.ext.paddingNavigation
import app.ext.paddingStatus
import app.widget2.Header
import com.solnelor.aldania.ui.MainActivity
import ir.ehsannarmani.compose_charts.LineChart
import ir.ehsannarmani.compose_charts.models.AnimationMode
import ir.ehsannarmani.compose_charts.models.DrawStyle
import ir.ehsannarmani.compose_charts.models.LabelProperties
import ir.ehsannarmani.compose_charts.models.Line

@Composable
fun MineChartScreen() {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        Header(
            "访客分析",
            Modifier
                .padding(horizontal = 10.dp)
                .paddingStatus()
                .fillMaxWidth()
        )

        // remember has no keys, so this Line is built once per entry into composition and is not
        // rebuilt when reload later refills the values list.
        val chart = remember {
            listOf(
                Line(
                    values = MineChartScreenVM.values,
                    color = SolidColor(Color(0xFF23AF92)),
                    firstGradientFillColor = Color(0xFF2BC0A1).copy(alpha = 0.5f),
                    secondGradientFillColor = Color.Transparent,
                    drawStyle = DrawStyle.Stroke(width = 2.dp),
                    strokeAnimationSpec = tween(durationMillis = 2000, easing = EaseInOutCubic),
                    gradientAnimationDelay = 1000L
                )
            )
        }

        // Remembered without keys for the same reason, so it keeps pointing at
        // MineChartScreenVM.labels.
        val labelProperties = remember {
            LabelProperties(enabled = true, labels = MineChartScreenVM.labels)
        }

        // aspectRatio(2f) makes the chart half as tall as its padded width.
        LineChart(
            modifier = Modifier
                .padding(start = 20.dp, top = 30.dp, end = 20.dp)
                .paddingNavigation()
                .fillMaxWidth()
                .aspectRatio(2f),
            data = chart,
            animationMode = AnimationMode.Together { indexToMillis(it) },
            labelProperties = labelProperties
        )

    }

    // The key is an object and never changes, so this runs once each time the screen enters
    // composition.
    LaunchedEffect(MineChartScreenVM) {
        MainActivity.instance.refreshStatusBar()
        MineChartScreenVM.reload()
    }

}


/**
 * Gives half a second per index: 0 → 0 ms, 1 → 500, 3 → 1500. Multiplying before dividing keeps
 * odd indices exact, so 1 gives 500 and not 0.
 */
private fun indexToMillis(i: Int) = i * 1000L / 2
