/*
 * Rounds a chart's maximum up so that the span from the minimum divides evenly by a step, and
 * caches the result across recompositions.
 */
package chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import sk.j_2

fun roundUpToStep(minValue: Double, maxValue: Double, count: j_2): Double {
    return when(count) {
        is j_2.a_2 -> maxValue
        is j_2.b_2 -> {
            val step = count.a() // 最小值至最大值的距离必须可以被整除step
            val remainder = (maxValue - minValue) % step
            // For example, with min 0, max 17 and step 5, the remainder is 2, so the result is 17
            // + 3 = 20.
            if(remainder == 0.0) maxValue else maxValue + (step - remainder)
        }

    }


}

@Composable
fun rememberComputedChartMaxValue(minValue: Double, maxValue: Double, count: j_2): Double {
    return remember(minValue, maxValue, count) {
        roundUpToStep(minValue, maxValue, count)
    }
}
