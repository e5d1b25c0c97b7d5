/*
 * Builds an anti-aliased, filtered paint whose clamped bitmap shader scales the input to cover the
 * output box and centers it, so shapes drawn with it show a center crop.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import app.scale.ScaleCalculator
import app.size.Scale

/**
 * 创建按FILL缩放并居中的位图着色画笔
 *
 * @param input 原图
 * @param outputWidth 裁切后的宽度
 * @param outputHeight 裁切后的高度
 */
fun createCropPaint(input: Bitmap, outputWidth: Int, outputHeight: Int): Paint {
    // The FILL scale is meant to cover both output sides, so the overflow on one axis falls
    // outside the drawn shape.
    val scheme = ScaleCalculator.calculateScale(input.width, input.height, outputWidth, outputHeight, Scale.FILL).toFloat()
    // With scale 1, a 200-wide input and a 100-wide output give dx = (100 - 200) / 2 = -50,
    // shifting the image left by half its overflow.
    val dx = (outputWidth - input.width * scheme) / 2
    val dy = (outputHeight - input.height * scheme) / 2
    // preScale runs before the translation, so dx and dy are in output pixels.
    val matrix = Matrix().apply {
        // 居中偏移
        setTranslate(dx, dy)
        // 缩放
        preScale(scheme, scheme)
    }
    return Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).also { paint ->
        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).also {
            it.setLocalMatrix(matrix)
        }
    }
}
