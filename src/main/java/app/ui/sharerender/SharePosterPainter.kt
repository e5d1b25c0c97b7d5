/*
 * Renders a share poster onto a caller-supplied Canvas. draw scales the canvas to a 64-unit-wide
 * space, then paints a grey background and the avatar, overlays a mask loaded through Coil, and
 * draws the name and title as narrow, centred columns. bitmapPaint and textPaint are shared by
 * every step, and configurePaint resets textPaint before each text layout. draw suspends because
 * the mask is fetched with the image loader's execute.
 */
package app.ui.sharerender

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.solnelor.aldania.R
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowConversionToBitmap
import coil3.request.allowHardware
import coil3.request.crossfade
import coil3.toBitmap

class SharePosterPainter(
    val context: Context,
) {
    val bitmapPaint = Paint(0)
    val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    suspend fun draw(
        canvas: Canvas,
        avatar: Bitmap,
        name: String,
        title: String,
    ) {
        // The saved count is restored at the end, so the scaling applied here does not outlive
        // this call.
        val count = canvas.save()
        // Everything below is drawn in a 64-unit wide coordinate space.
        canvas.scale(canvas.width / 64F, canvas.width / 64F)
        drawAvatarAndMask(canvas, avatar)
        // Name and title are each drawn only when they are not blank.
        if (!name.isBlank()) {
            drawName(canvas, name)
        }
        if (!title.isBlank()) {
            drawTitle(canvas, title)
        }
        canvas.restoreToCount(count)
    }

    suspend fun drawAvatarAndMask(
        canvas: Canvas,
        avatar: Bitmap,
    ) {
        canvas.drawColor(Color.rgb(152, 153, 155))
        // Scales the avatar to 64 units tall and keeps its aspect ratio; for example, a 200×100
        // bitmap becomes 64/100*200 = 128 units wide, starting at x = 2.
        val maskWidth = (64F / avatar.height * avatar.width).toFloat()
        val rectF = RectF(2F, 0F, 2F + maskWidth, 64F)
        canvas.drawBitmap(avatar, null, rectF, bitmapPaint)

        // Hardware bitmaps are disallowed and bitmap conversion is allowed, so toBitmap yields a
        // bitmap that can be drawn into this Canvas.
        val maskRequest = ImageRequest.Builder(context).data(R.drawable.avatar_mask)
            .allowHardware(false)
            .allowConversionToBitmap(true)
            .crossfade(true)
            .build()
        val maskDrawable = SingletonImageLoader.get(context).execute(maskRequest)
        // When the result has no image, the mask is skipped and the avatar stays unmasked.
        val maskBitmap = maskDrawable.image?.let { it.toBitmap() }
        if (maskBitmap != null) {
            // The same rect is reused to stretch the mask over the whole 64×64 area, on top of the
            // avatar.
            rectF.set(0F, 0F, 64F, 64F)
            canvas.drawBitmap(
                maskBitmap,
                null,
                rectF,
                bitmapPaint,
            )
        }
    }

    fun drawName(
        canvas: Canvas,
        text: CharSequence,
    ) {
        // The name uses a bold face 6 units high; the title uses the default face 4 units high.
        configurePaint(textPaint, Color.BLACK, 6F, Typeface.DEFAULT_BOLD)
        // Layout width of a single character, so the text is stacked one character per line.
        val textWidth = textPaint.measureText(text.first().toString())
        // text.first() throws on empty text, so callers must pass non-empty text; draw only calls
        // this for non-blank strings.
        val textLayout = StaticLayout
            .Builder
            .obtain(text, 0, text.length, textPaint, textWidth.toInt())
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .build()
        // Centres the column vertically; for example, a layout 24 units tall gives y = (64 - 24) /
        // 2 = 20.
        val y = (64 - textLayout.height) / 2f
        canvas.save()
        // The name column sits at x = 54, to the right of the title column at x = 48.
        canvas.translate(54f, y)
        textLayout.draw(canvas)
        canvas.restore()
    }

    fun drawTitle(
        canvas: Canvas,
        text: CharSequence,
    ) {
        configurePaint(textPaint, Color.BLACK, 4F)
        // Layout width of a single character, so the text is stacked one character per line.
        val textWidth = textPaint.measureText(text.first().toString())
        val textLayout = StaticLayout
            .Builder
            .obtain(text, 0, text.length, textPaint, textWidth.toInt())
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .build()
        val y = (64 - textLayout.height) / 2f
        canvas.save()
        canvas.translate(48f, y)
        textLayout.draw(canvas)
        canvas.restore()
    }

    fun configurePaint(
        paint: TextPaint,
        color: Int = Color.BLACK,
        textSize: Float = 14F,
        typeface: Typeface = Typeface.DEFAULT,
    ) {
        paint.color = color
        paint.textSize = textSize
        paint.typeface = typeface
    }
}
