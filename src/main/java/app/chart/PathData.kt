package app.chart

import androidx.compose.ui.graphics.Path

/**
 * 折线路径及其坐标数据
 *
 * @property path 用于绘制的路径对象
 * @property xPositions 每个数据点在画布上的 X 坐标列表
 * @property startIndex 路径的起始Entry索引
 * @property endIndex 路径的结束Entry索引
 */
data class PathData(
    val path: Path,
    val xPositions: List<Double>,
    val startIndex: Int,
    val endIndex: Int,
)
