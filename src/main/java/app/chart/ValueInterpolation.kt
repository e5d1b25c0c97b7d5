/*
 * Finds the data value and canvas point at a horizontal fraction of a chart whose points are
 * evenly spaced across the width. The fraction is split into a segment index and a local position
 * within that segment. The result is either the linear blend of the two neighbouring values at x =
 * width * fraction, or, when rounded, the point at that position on the cubic that getLinePath
 * draws, with its value read back from the curve's height. points must be non-empty and fraction
 * within 0..1, since both branches index into the list.
 */
package app.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import chart.ChartScaleUtils
import kotlin.math.floor
import kotlin.math.pow

/**
 * 同步插值计算
 *
 * @param points 输入数据点
 * @param fraction 归一化分数（0.0 到 1.0）
 * @param rounded 是否使用平滑插值
 * @param size 画布尺寸（用于坐标映射）
 * @param minValue Y轴最小值
 * @param maxValue Y轴最大值
 * @return 插值结果（值和偏移量）
 */
fun interpolateValue(
    points: List<Double>,
    fraction: Double,
    rounded: Boolean,
    size: Size,
    minValue: Double, maxValue: Double
): Value {
    // With 5 points and fraction 0.6, scaledFraction is 2.4, so the segment starts at index 2 and
    // the local position is 0.4.
    val scaledFraction = fraction * (points.size - 1)
    val leftIndex = floor(scaledFraction).toInt()

    // The last point is returned at the right edge directly, because fraction 1.0 makes leftIndex
    // the final index and the curve branch would read past the end.
    val result = if (fraction == 1.0) {
        val lastValue = points.last()
        val yOffset =
            size.height - ChartScaleUtils.valueToOffset(
                maxValue, minValue, size.height, lastValue.toFloat()
            ).toFloat()
        Value(points.last(), Offset(x = size.width, y = yOffset))
    } else {
        // 获取实际边界点（带安全访问）
        val leftBoundPoint = points[leftIndex]
        // A single point has no right neighbour, so its own value is reused and the linear result
        // equals it.
        val rightBoundPoint = points.getOrNull(leftIndex + 1) ?: leftBoundPoint

        // 简单的线性插值
        val linearValue = leftBoundPoint +
                (rightBoundPoint - leftBoundPoint) * (scaledFraction - leftIndex)

        // 根据是否平滑决定最终值
        val finalValue = if (rounded && points.size > 1) {
            val canvasHeight = size.height
            val xScale = { v: Double -> scaleValue(maxValue, minValue, size, v) }

            // 计算三次贝塞尔参数
            val leftLocalX = leftIndex * (size.width / (points.size - 1))
            val rightLocalX = (leftIndex + 1) * (size.width / (points.size - 1))

            val leftY = canvasHeight - xScale(points[leftIndex])
            val rightY = canvasHeight - xScale(points[leftIndex + 1])

            // Equals scaledFraction - leftIndex, the local parameter t; y below uses controls
            // leftY, leftY, rightY, rightY and x uses leftX, midpoint, midpoint, rightX, matching
            // a rounded segment.
            val offsetYFraction = (fraction - leftIndex.toDouble() / (points.size - 1)) * (points.size - 1)
            val oneMinusFractionY = 1 - offsetYFraction

            // 三次贝塞尔曲线
            val controlY1 = (oneMinusFractionY.pow(3) * leftY +
                    3 * offsetYFraction * oneMinusFractionY.pow(2) * leftY +
                    3 * oneMinusFractionY * offsetYFraction.pow(2) * rightY +
                    offsetYFraction.pow(3) * rightY).toFloat()

            val controlX1 = oneMinusFractionY.pow(3) * leftLocalX +
                    3 * offsetYFraction * oneMinusFractionY.pow(2) * ((leftLocalX + rightLocalX) / 2) +
                    3 * oneMinusFractionY * offsetYFraction.pow(2) * ((leftLocalX + rightLocalX) / 2) +
                    offsetYFraction.pow(3) * rightLocalX

            // 转换回数据值
            val dataValue = ChartScaleUtils.offsetToValue(
                minValue,
                maxValue,
                size.height,
                canvasHeight - controlY1
            )

            Value(
                dataValue,
                Offset((controlX1).toFloat(), y = controlY1)
            )
        } else {
            // 简单线性值
            val xOffset = if (points.size > 1) {
                // Straight segments through the midpoints make x linear in fraction, so 0.6 on a
                // 300-wide canvas gives x = 180; a single point stays at x = 0.
                size.width * fraction
            } else 0.0

            val yValue = ChartScaleUtils.valueToOffset(
                maxValue, minValue, size.height, linearValue.toFloat()
            )
            val finalOffset = size.height - yValue.toFloat()

            Value(linearValue, Offset(xOffset.toFloat(), finalOffset))
        }

        finalValue
    }

    return result
}

/** 包装 ChartScaleUtils.valueToOffset，旨在简化代码 */
private fun scaleValue(max: Double, min: Double, size: Size, value: Double): Double {
    return ChartScaleUtils.valueToOffset(
        maxValue = max, minValue = min, maxOffset = size.height, value = value.toFloat()
    )
}
