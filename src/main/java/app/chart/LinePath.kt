/*
 * Turns a list of values into a line path with evenly spaced points, where point i sits at x = i *
 * width / (n - 1) and each value's scaled offset is measured up from the bottom edge. The path
 * begins at the point at startIndex and draws only the segments from startIndex up to endIndex,
 * either as S-shaped cubics or as straight lines through each midpoint. Every point's x is still
 * recorded for the returned PathData.
 */
package app.chart

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import chart.ChartScaleUtils

/**
 * 根据数据点构造折线 Path
 *
 * 组成：
 * - 数据集归一化：将数据映射到屏幕坐标
 * - 折线绘制：三次贝塞尔曲线（平滑曲线或经中点的直线段）
 *
 * @param dataPoints 实际的数据值列表，范围为 [minValue, maxValue]
 * @param maxValue 数据中的最大值
 * @param minValue 数据中的最小值
 * @param size 可选的自定义绘制区域大小，null 时使用 DrawScope.size
 * @return [PathData] 包含生成的 Path 以及数据点对应的屏幕 X 坐标列表
 */
fun DrawScope.getLinePath(
    dataPoints: List<Float>,
    maxValue: Float,
    minValue: Float,
    rounded: Boolean,
    size: Size?,
    startIndex: Int,
    endIndex: Int
): PathData {
    val canvasSize = size ?: this.size
    val plotWidth = canvasSize.width
    val path = Path()

    // With no values the result is an empty path with no x positions, and the caller's range is
    // replaced by 0 and Int.MAX_VALUE.
    if (dataPoints.isEmpty()) {
        return PathData(path, emptyList(), startIndex = 0, endIndex = Int.MAX_VALUE)
    }

    // 缩放函数：将数据值映射到画布Y坐标
    val scaleFuncY: (Float) -> Double = { value ->
        scaledValue(maxValue, minValue, canvasSize, value)
    }

    // 设置起始点
    if (startIndex == 0) {
        path.moveTo(
            x = 0f,
            y = (canvasSize.height - scaleFuncY(dataPoints[0])).toFloat()
        )
    } else {
        // Uses the loop's spacing so the first drawn segment starts exactly here; with 4 points on
        // a 300-wide canvas, startIndex 2 moves to x = 200.
        path.moveTo(
            x = startIndex * (plotWidth / (dataPoints.size - 1)),
            y = canvasSize.height - scaleFuncY(dataPoints[startIndex]).toFloat()
        )
    }

    // 逐点构造线条路径，并记录每个点的 X 坐标
    val xCache = ArrayList<Float>()
    for (i in 0 until dataPoints.size - 1) {
        // 当前点
        val currentX = (i * (plotWidth / (dataPoints.size - 1)))
        val currentY = canvasSize.height - scaleFuncY(dataPoints[i]).toFloat()

        // 下一点
        val nextX = ((i + 1) * (plotWidth / (dataPoints.size - 1)))
        val nextY = canvasSize.height - scaleFuncY(dataPoints[i + 1]).toFloat()

        // Segment i joins point i to point i + 1, so endIndex is the last point reached; skipped
        // segments still add their x below.
        if (i in startIndex until endIndex) {
            // 根据曲线类型连接到下一点
            if (rounded) {
                // Both control points sit at the horizontal midpoint, the first at the current
                // height and the second at the next, so the curve leaves and enters each point
                // level; between x = 100 and 200 they lie at x = 150.
                val controlPointX1 = (currentX + nextX) / 2f
                val controlPointY1 = currentY
                val controlPointX2 = controlPointX1
                val controlPointY2 = nextY

                path.cubicTo(
                    x1 = controlPointX1,
                    y1 = controlPointY1,
                    x2 = controlPointX2,
                    y2 = controlPointY2,
                    x3 = nextX,
                    y3 = nextY
                )
            } else {
                // 经中点以两段控制点与端点重合的三次曲线（即直线）连接到下一点
                val controlX = (currentX + nextX) / 2f
                val controlY = (currentY + nextY) / 2f
                // Control points that coincide with the endpoints make both cubics straight lines
                // meeting at the midpoint.
                path.cubicTo(
                    currentX, currentY,
                    currentX, currentY,
                    controlX, controlY
                )
                path.cubicTo(
                    controlX, controlY,
                    nextX, nextY,
                    nextX, nextY
                )
            }
        }
        xCache.add(currentX)
    }

    // 最后一个点：X 使用完整画布宽度
    xCache.add(canvasSize.width)

    return PathData(
        path,
        xCache.map { it.toDouble() },
        startIndex = startIndex,
        endIndex = endIndex
    )
}

/** 包装 ChartScaleUtils.valueToOffset，旨在简化代码 */
private fun scaledValue(
    maxVal: Float, min: Float, size: Size, value: Float
): Double = ChartScaleUtils.valueToOffset(
    maxValue = maxVal,
    minValue = min,
    maxOffset = size.height,
    value = value
)
