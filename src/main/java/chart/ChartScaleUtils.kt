package chart

// 图表刻度相关工具

/**
 * 把值转换为相对于基准值的偏移量，与[offsetToValue]互为逆向操作
 *
 * 此方法会根据值在图表中绘制坐标的位置计算出在图表绘制区域的相对位置，即偏移量
 *
 * @param maxValue 图表中最大的值，对应偏移量为[total]的点
 * @param minValue 图表中最小的值，决定偏移量为0的点
 * @param total 刻度轴的全长
 * @param value 被转换的值
 * @return 此值相对于基准值的偏移量
 */
fun valueToOffset(
    maxValue: Double,
    minValue: Double,
    total: Float,
    value: Float
): Double {
    // With min 0, max 100 and total 200, value 25 gives 50. Equal min and max divide by zero.
    return total * ((value - minValue) / (maxValue - minValue))
}

/**
 * 把相对于基准值的偏移量转换为值，与[valueToOffset]互为逆向操作
 *
 * 此方法会根据偏移量在图表内中绘制的位置计算出对应轴标的数值
 *
 * @param minValue 图表中最小的值，决定偏移量为0的点
 * @param maxValue 图表中最大的值
 * @param total 刻度轴的全长
 * @param offset 被转换偏移量
 * @return 此偏移量对应的值
 */
fun offsetToValue(
    minValue: Double,
    maxValue: Double,
    total: Float,
    offset: Float
): Double {
    // With range 0 to 100 and total 200, offset 50 gives back 25.
    return minValue + offset / total * (maxValue - minValue)
}
