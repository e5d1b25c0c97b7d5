/*
 * Fills the area under a line path with a vertical gradient. The path is copied, dropped straight
 * down from endOffset to the bottom edge, run back along the bottom to startOffset and closed. It
 * is then drawn with a shader that goes from color1 at y = 0 to color2 at the bottom.
 */
package app.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * 在折线下方区域绘制垂直方向的线性渐变填充
 *
 * 渐变从画布顶部到底部，线性形状；起始颜色的透明度按 progress 缩放。
 */
fun DrawScope.drawLineGradient(
    path: Path,
    color1: Color,
    color2: Color,
    progress: Float,
    size: Size?,
    startOffset: Float,
    endOffset: Float
) {
    val canvasSize = size ?: this.size
    val currentCanvas = this.drawContext.canvas
    // 创建渐变填充区域路径（折线下方的区域）
    val gradientFillArea = Path().apply {
        addPath(path)
        // 在 endOffset 处向下延伸到画布底部
        lineTo(endOffset, canvasSize.height)
        // 沿底部回到 startOffset
        lineTo(startOffset, canvasSize.height)
        close()
    }

    // Only the top colour fades with progress: color1 at alpha 0.8 with progress 0.5 starts the
    // gradient at alpha 0.4, while color2 is used as given.
    val linearColors = listOf(color1.copy(alpha = color1.alpha * progress), color2)
    currentCanvas.drawPath(
        gradientFillArea,
        androidx.compose.ui.graphics.Paint().also {
            it.shader = LinearGradientShader(
                colors = linearColors,
                from = Offset(0f, 0f),
                to = Offset(0f, canvasSize.height),
                tileMode = TileMode.Clamp
            )
        })
}
