package app.chart

import androidx.compose.ui.geometry.Offset

/**
 * 插值计算结果
 *
 * @property calculatedValue 计算得到的数据值
 * @property offset 对应的画布偏移坐标
 */
data class Value(val calculatedValue: Double, val offset: Offset)
