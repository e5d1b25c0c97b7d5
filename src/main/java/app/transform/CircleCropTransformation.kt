/*
 * Crops a bitmap to a circle whose diameter is the input's shorter side, filled by the center-crop
 * shader paint; the requested size is not used.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import app.bitmap.safeConfig
import app.size.Size

class CircleCropTransformation : BitmapTransformation() {

    /**
     * The key is the class's qualified name, so all instances are equal.
     */
    override val cacheKey = CircleCropTransformation::class.qualifiedName.toString()

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val diameter = minOf(input.width, input.height)
        val output = Bitmap.createBitmap(diameter, diameter, input.safeConfig)
        val canvas = Canvas(output)
        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, createCropPaint(input, diameter, diameter))
        return output
    }
}
