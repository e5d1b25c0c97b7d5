/*
 * Draws a template view into a new bitmap. The bitmap size depends on the template's orientation
 * group and a quality level. The view is scaled to fit the bitmap width.
 */
package app.marketing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import logging.Logger

abstract class MarketingPainter : MarketingView {
    fun renderBitmap(view: View, width: Int, height: Int): Bitmap {
        Logger.log("MarketingPainter", "canvas width: $width, canvas height: $height")
        // RGB_565 uses 2 bytes per pixel and has no alpha. At 1920x1080 that is 4,147,200 bytes,
        // which the integer division below logs as 3MB.
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        canvas.save()
        // The scale comes from width alone, so a view 960 px wide drawn at 1920 is scaled 2x in
        // both directions.
        val scale = width.toFloat() / view.width
        canvas.scale(scale, scale)
        view.draw(canvas)
        canvas.restore()
        Logger.log(
            "MarketingPainter",
            "generated bitmap cost: ${bitmap.allocationByteCount / (1024 * 1024)}MB"
        )
        return bitmap
    }

    // Card templates are rendered in landscape, all others in portrait.
    fun render(view: View, id: TemplateId, quality: Int): Bitmap {
        // Quality 0 gives the smallest size and 2 the largest; any other value falls to the middle
        // size.
        val (width, height) = when (id) {
            Card01Id, Card02Id, Card03Id, Card04Id, Card05, Card06, Card07, Card08 -> when (quality) {
                0 -> 1920 to 1080
                2 -> 3840 to 2160
                else -> 2560 to 1440
            }

            else -> when (quality) {
                0 -> 1080 to 1920
                2 -> 2160 to 3840
                else -> 1440 to 2560
            }
        }
        return renderBitmap(view, width, height)
    }
}
