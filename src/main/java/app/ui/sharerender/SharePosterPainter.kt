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
import lo.n1
import lo.o0
import com.solnelor.aldania.R
import qb.f_2
import qb.h_2
import qb.j_2
import za.d0_2
import za.v_2

class SharePosterPainter(
    val context: Context,
) {
    val bitmapPaint = Paint(0)
    val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    /**
     * Layers are drawn in order: background and avatar, then the mask over them, then name and
     * title on top.
     */
    suspend fun draw(
        canvas: Canvas,
        avatar: Bitmap,
        name: String,
        title: String,
    ) {
        // restoreToCount undoes the scale and any saves left open, leaving the caller's canvas as
        // it was.
        val count = canvas.save()
        // Everything below is drawn in a 64-unit wide coordinate space.
        canvas.scale(canvas.width / 64F, canvas.width / 64F)
        // Only width sets the scale, so the square is 64 by 64 units; a 640 px wide canvas scales
        // by 10.
        drawAvatarAndMask(canvas, avatar)
        // Name and title are each drawn only when o0 returns false for them.
        if (!name.o0()) {
            drawName(canvas, name)
        }
        if (!title.o0()) {
            drawTitle(canvas, title)
        }
        canvas.restoreToCount(count)
    }

    suspend fun drawAvatarAndMask(
        canvas: Canvas,
        avatar: Bitmap,
    ) {
        // The gray fills the whole clip before the avatar is drawn over it.
        canvas.drawColor(Color.rgb(152, 153, 155))
        // Keeps the avatar's aspect ratio at 64 units tall; a 300×600 bitmap gives width 32,
        // spanning x 2 to 34.
        val maskWidth = (64F / avatar.height * avatar.width).toFloat()
        val rectF = RectF(2F, 0F, 2F + maskWidth, 64F)
        canvas.drawBitmap(avatar, null, rectF, bitmapPaint)

        val maskRequest = h_2.b(
            j_2.c(
                j_2.b(
                    f_2.a_2(context).c(R.drawable.avatar_mask),
                    false,
                ),
                true,
            ),
            true,
        ).a()
        val maskDrawable = d0_2.a(context).d(maskRequest)
        // When j() returns null, the mask is skipped and the avatar stays unmasked.
        val maskBitmap = maskDrawable.j()?.let { v_2.g(it, 0, 0, 3, null) }
        if (maskBitmap != null) {
            // rectF is reused; the mask covers the full square, unlike the avatar shifted 2 units
            // right.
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
        configurePaint(textPaint, Color.BLACK, 6F, Typeface.DEFAULT_BOLD)
        // Layout width of a single character, so the text is stacked one character per line.
        val textWidth = textPaint.measureText(text.n1().toString())
        val textLayout = StaticLayout
            .Builder
            .obtain(text, 0, text.length, textPaint, textWidth.toInt())
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .build()
        // Centers the text block vertically; a layout 40 units tall starts at y = 12.
        val y = (64 - textLayout.height) / 2f
        canvas.save()
        // The name column sits at x 54, to the right of the title column at 48.
        canvas.translate(54f, y)
        textLayout.draw(canvas)
        canvas.restore()
    }

    fun drawTitle(
        canvas: Canvas,
        text: CharSequence,
    ) {
        // The title is smaller than the name (4 against 6) and uses the default typeface, not
        // bold.
        configurePaint(textPaint, Color.BLACK, 4F)
        // Layout width of a single character, so the text is stacked one character per line.
        val textWidth = textPaint.measureText(text.n1().toString())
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

    /**
     * All three fields are set on every call, so settings from an earlier call never carry over.
     */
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
