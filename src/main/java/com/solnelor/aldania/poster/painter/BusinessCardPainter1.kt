/*
 * Renders business-card share images onto a canvas supplied by the caller, in two layouts: a wide
 * mini-program card and a narrow H5 card with vertical text. Each public entry point first paints
 * bitmaps and then draws each non-blank text field on top. The bitmaps are a background, a left
 * panel that masks the avatar, and a right panel drawn over it. Every position is a design
 * measurement in dp multiplied by a scale factor, which is the canvas width divided by the design
 * width, so the layout stretches with the canvas. One Paint and one TextPaint are shared by all
 * helpers and reconfigured on each call, so the helpers rely on running one after another on an
 * instance.
 */
package com.solnelor.aldania.poster.painter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.TextPaint
import com.bumptech.glide.Glide
import com.solnelor.aldania.R
import com.solnelor.aldania.common.constant.TYPEFACE_MEDIUM
import com.solnelor.aldania.common.constant.TYPEFACE_REGULAR
import com.solnelor.aldania.common.ext.dp
import com.solnelor.aldania.common.ext.sp
import com.solnelor.aldania.ext.buildStaticLayoutCompatibility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BusinessCardPainter1 : BusinessCardPainter {

    /**
     * Shared by all bitmap draws. Its xfermode is switched to SRC_ATOP only while an avatar is
     * being masked and is reset to null right after, so later bitmaps draw normally.
     */
    private val paint: Paint by lazy {
        Paint(0)
    }

    private val textPaint: TextPaint by lazy {
        TextPaint(0)
    }

    /**
     * Sets all three text properties on every call, so a typeface or size left by a previous field
     * never carries over. Callers that omit the typeface get TYPEFACE_REGULAR.
     */
    private fun reuse(
        target: TextPaint,
        color: Int = Color.parseColor("#FEFEFE"),
        size: Float = 14f.sp,
        typeface: Typeface? = TYPEFACE_REGULAR
    ) {
        target.color = color
        target.textSize = size
        target.typeface = typeface
    }

    /**
     * Stretches the background drawable over the whole canvas without keeping its aspect ratio.
     * Glide's submit().get() blocks until the bitmap is loaded, which is why it runs on
     * Dispatchers.IO.
     */
    private suspend fun drawMiniProgramBackground(canvas: Canvas, context: Context) {
        val width = canvas.width
        val height = canvas.height
        //图片
        val image = withContext(Dispatchers.IO) {
            Glide.with(context)
                .asBitmap()
                .load(R.drawable.png_share_program_business_card_1_background)
                .submit()
                .get()
        }
        val rect = Rect(0, 0, width, height)
        canvas.drawBitmap(image, null, rect, paint)
    }

    private suspend fun drawMiniProgramAvatarAndBackground(
        canvas: Canvas,
        context: Context,
        avatar: Bitmap,
        start: Float = 10f.dp,
        top: Float = 10f.dp,
        scale: Float = canvas.width / 315f.dp
    ) {
        //绘制左侧
        val left = start * scale
        // With the default scale of canvas width / 315dp, a canvas 630dp wide gives a scale of 2.
        // The left panel then starts at 20dp,20dp and is 214dp by 344dp.
        val leftT = top * scale
        val width = 107f.dp * scale
        val height = 172f.dp * scale
        val leftImage = withContext(Dispatchers.IO) {
            Glide.with(context)
                .asBitmap()
                .load(R.drawable.png_share_program_business_card_left)
                .submit()
                .get()
        }
        val rect = RectF(left, leftT, left + width, leftT + height)
        // The offscreen layer holds only the left panel as destination. SRC_ATOP therefore keeps
        // avatar pixels only where that panel is opaque, giving the avatar the panel's shape
        // instead of a rectangle.
        val layer = canvas.saveLayer(0F, 0F, canvas.width.toFloat(), canvas.height.toFloat(), paint)
        canvas.drawBitmap(leftImage, null, rect, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        // The avatar is scaled to the panel width, keeping its aspect ratio, and centred
        // vertically on the panel. Example: a 100x200 avatar on a 107dp by 172dp panel becomes
        // 214dp tall, so avatarY = top - 21dp, and 21dp above and below is cut away by the mask.
        val avatarHeight = avatar.height.toFloat() / avatar.width * width
        val avatarY = leftT - (avatarHeight - height) / 2
        rect.set(left, avatarY, left + width, avatarY + avatarHeight)
        canvas.drawBitmap(avatar, null, rect, paint)
        paint.xfermode = null
        // Restoring the layer composites the masked avatar onto the canvas before the right panel
        // is drawn.
        canvas.restoreToCount(layer)
        //绘制右侧
        val firstImage = withContext(Dispatchers.IO) {
            Glide.with(context)
                .asBitmap()
                .load(R.drawable.png_share_program_business_card_right)
                .submit()
                .get()
        }
        // The right panel starts 77dp into the card while the left panel is 107dp wide, so the two
        // overlap by 30dp and the right panel, drawn later, covers that strip. 77 + 218 = 295dp,
        // the card width; with 10dp margins on each side that gives the 315dp design width.
        val firstStart = (start + 77f.dp) * scale
        val firstT = top * scale
        rect.set(
            firstStart,
            firstT,
            firstStart + 218f.dp * scale,
            firstT + 172f.dp * scale
        )
        canvas.drawBitmap(firstImage, null, rect, paint)
    }

    private fun drawMiniProgramName(
        canvas: Canvas,
        name: CharSequence,
        end: Float = 10f.dp,
        top: Float = 10f.dp,
        scale: Float = canvas.width / 315f.dp
    ) {
        //绘制姓名
        val firstT = (top + 34f.dp) * scale
        // Text is right-aligned. Its left x is the canvas width minus this margin minus the
        // measured text width, so a longer name extends leftward toward the avatar.
        val firstEnd = (end + 26f.dp) * scale
        reuse(textPaint, Color.BLACK, 18f.sp * scale, TYPEFACE_MEDIUM)
        val firstWidth = textPaint.measureText(name.toString())
        val firstStart = canvas.width - firstEnd - firstWidth
        val firstMetrics = textPaint.fontMetrics
        // drawText takes a baseline, and ascent is negative. Top plus descent minus ascent
        // therefore puts the baseline one full line height below the top offset.
        val firstHeight = firstMetrics.descent - firstMetrics.ascent
        canvas.drawText(name, 0, name.length, firstStart, firstT + firstHeight, textPaint)
    }

    private fun drawMiniProgramTitle(
        canvas: Canvas,
        title: CharSequence,
        end: Float = 10f.dp,
        top: Float = 10f.dp,
        scale: Float = canvas.width / 315f.dp
    ) {
        // Uses the same right-aligned scheme as the name, 65dp below the card top, with a smaller
        // size and the default regular typeface.
        val secondT = (top + 65f.dp) * scale
        val secondEnd = (end + 26f.dp) * scale
        reuse(textPaint, Color.BLACK, 14f.sp * scale)
        val secondWidth = textPaint.measureText(title.toString())
        val secondStart = canvas.width - secondEnd - secondWidth
        val secondMetrics = textPaint.fontMetrics
        val secondHeight = secondMetrics.descent - secondMetrics.ascent
        canvas.drawText(title, 0, title.length, secondStart, secondT + secondHeight, textPaint)
    }

    private fun drawMiniProgramCompany(
        canvas: Canvas,
        company: CharSequence,
        end: Float = 10f.dp,
        top: Float = 10f.dp,
        scale: Float = canvas.width / 315f.dp
    ) {
        val thirdT = (top + 105f.dp) * scale
        val thirdEnd = (end + 26f.dp) * scale
        reuse(textPaint, Color.BLACK, 12f.sp * scale)
        val thirdWidth = textPaint.measureText(company.toString())
        val thirdStart = canvas.width - thirdEnd - thirdWidth
        val thirdMetrics = textPaint.fontMetrics
        val thirdHeight = thirdMetrics.descent - thirdMetrics.ascent
        canvas.drawText(company, 0, company.length, thirdStart, thirdT + thirdHeight, textPaint)
    }

    private fun drawMiniProgramMobile(
        canvas: Canvas,
        mobile: CharSequence,
        end: Float = 10f.dp,
        top: Float = 10f.dp,
        scale: Float = canvas.width / 315f.dp
    ) {
        val fourthT = (top + 128f.dp) * scale
        val fourthEnd = (end + 26f.dp) * scale
        reuse(textPaint, Color.BLACK, 12f.sp * scale)
        val fourthWidth = textPaint.measureText(mobile.toString())
        val fourthStart = canvas.width - fourthEnd - fourthWidth
        val fourthMetrics = textPaint.fontMetrics
        val fourthHeight = fourthMetrics.descent - fourthMetrics.ascent
        canvas.drawText(mobile, 0, mobile.length, fourthStart, fourthT + fourthHeight, textPaint)
    }

    private suspend fun drawH5AvatarAndBackground(canvas: Canvas, context: Context, avatar: Bitmap) {
        // H5 cards use a 64dp design width. The left panel fills the entire canvas and serves as
        // the mask for the avatar, which is 38dp wide at the top-left corner.
        val scale = canvas.width / 64f.dp
        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()
        //绘制左侧
        val leftImage = withContext(Dispatchers.IO) {
            Glide.with(context)
                .asBitmap()
                .load(R.drawable.png_share_h5_business_card_left)
                .submit()
                .get()
        }
        val rect = RectF(0f, 0f, width, height)
        // Clip the avatar to the left background shape
        val layer = canvas.saveLayer(0F, 0F, width, height, paint)
        canvas.drawBitmap(leftImage, null, rect, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        val avatarWidth = 38f.dp * scale
        // The height follows the avatar's aspect ratio. Unlike on the mini-program card, the
        // avatar is not centred, so any part outside the panel's opaque area is removed by
        // SRC_ATOP.
        val avatarHeight =  avatar.height * avatarWidth / avatar.width
        rect.set(0f, 0f, avatarWidth, avatarHeight)
        canvas.drawBitmap(avatar, null, rect, paint)
        paint.xfermode = null
        canvas.restoreToCount(layer)
        //绘制右侧
        val firstImage = withContext(Dispatchers.IO) {
            Glide.with(context)
                .asBitmap()
                .load(R.drawable.png_share_h5_business_card_right)
                .submit()
                .get()
        }
        val firstStart = 31f.dp * scale
        rect.set(
            firstStart,
            0f,
            firstStart + 35f.dp * scale,
            0f + 64f.dp * scale
        )
        canvas.drawBitmap(firstImage, null, rect, paint)
    }

    private fun drawH5Name(canvas: Canvas, name: CharSequence) {
        val scale = canvas.width / 64f.dp
        //绘制姓名
        val firstT = 12f.dp * scale
        val firstEnd = 4f.dp * scale
        reuse(textPaint, Color.BLACK, 4f.sp * scale, TYPEFACE_MEDIUM)
        // The layout width is the width of the first character only, so the StaticLayout wraps
        // about one character per line and the name reads as a vertical column. The name is
        // non-empty here because drawH5 skips blank names.
        val firstValid = name.first()
        val firstWidth = textPaint.measureText(firstValid.toString())
        // The name column ends 4dp from the right edge, while the title column ends 12dp from it,
        // so the name column sits to the right of the title column at the same 12dp top.
        val firstStart = canvas.width - firstEnd - firstWidth
        val firstLayout = buildStaticLayoutCompatibility(
            name,
            firstWidth.toInt(),
            textPaint,
            Layout.Alignment.ALIGN_CENTER
        )
        // save, translate and restore move the layout origin to the column's top-left without
        // leaving the translation on the canvas for later draws.
        canvas.save()
        canvas.translate(
            firstStart,
            firstT
        )
        firstLayout.draw(canvas)
        canvas.restore()
    }

    private fun drawH5Title(canvas: Canvas, title: CharSequence) {
        val scale = canvas.width / 64f.dp
        val secondT = 12f.dp * scale
        val secondEnd = 12f.dp * scale
        reuse(textPaint, Color.BLACK, 4f.sp * scale)
        // first() is only reached for a non-blank title, because drawH5 checks isNotBlank before
        // calling this method.
        val secondValid = title.first()
        val secondWidth = textPaint.measureText(secondValid.toString())
        val secondStart = canvas.width - secondEnd - secondWidth
        val secondLayout = buildStaticLayoutCompatibility(
            title,
            secondWidth.toInt(),
            textPaint,
            Layout.Alignment.ALIGN_CENTER
        )
        canvas.save()
        canvas.translate(secondStart, secondT)
        secondLayout.draw(canvas)
        canvas.restore()
    }

    override suspend fun drawMiniProgramWithBackground(
        context: Context,
        canvas: Canvas,
        avatar: Bitmap,
        name: String,
        title: String,
        company: String,
        mobile: String
    ) {
        // Order matters: background first, then the panels and avatar, then the text, since each
        // later draw paints over the earlier ones. Blank fields are skipped entirely.
        drawMiniProgramBackground(canvas, context)
        drawMiniProgramAvatarAndBackground(canvas, context, avatar)
        //绘制姓名
        if (name.isNotBlank()) {
            drawMiniProgramName(canvas, name)
        }
        if (title.isNotBlank()) {
            drawMiniProgramTitle(canvas, title)
        }
        if (company.isNotBlank()) {
            drawMiniProgramCompany(canvas, company)
        }
        if (mobile.isNotBlank()) {
            drawMiniProgramMobile(canvas, mobile)
        }
    }

    override suspend fun drawMiniProgramWithBackground(context: Context, canvas: Canvas, custom: Bitmap) {
        drawMiniProgramBackground(canvas, context)
        // The custom bitmap replaces the avatar, panels and text. It fills the 295dp by 172dp card
        // area inside the 10dp margins of the 315dp design.
        val scale = canvas.width / 315f.dp
        val start = 10f.dp * scale
        val top = 10f.dp * scale
        val width = 295f.dp * scale
        val height = 172f.dp * scale
        canvas.drawBitmap(custom, null, RectF(start, top, start + width, top + height), paint)
    }

    override suspend fun drawMiniProgram(
        context: Context,
        canvas: Canvas,
        avatar: Bitmap,
        name: String,
        title: String,
        company: String,
        mobile: String
    ) {
        // Without the background the card itself is the canvas, so the scale uses 295dp and all
        // outer margins are passed as zero. The text still keeps its 26dp right inset.
        val scale = canvas.width / 295f.dp
        drawMiniProgramAvatarAndBackground(
            canvas = canvas,
            context = context,
            avatar = avatar,
            start = 0f,
            top = 0f,
            scale = scale
        )
        //绘制姓名
        if (name.isNotBlank()) {
            drawMiniProgramName(
                canvas = canvas,
                name = name,
                end = 0f,
                top = 0f,
                scale = scale
            )
        }
        if (title.isNotBlank()) {
            drawMiniProgramTitle(
                canvas = canvas,
                title = title,
                end = 0f,
                top = 0f,
                scale = scale
            )
        }
        if (company.isNotBlank()) {
            drawMiniProgramCompany(
                canvas = canvas,
                company = company,
                end = 0f,
                top = 0f,
                scale = scale
            )
        }
        if (mobile.isNotBlank()) {
            drawMiniProgramMobile(
                canvas = canvas,
                mobile = mobile,
                end = 0f,
                top = 0f,
                scale = scale
            )
        }
    }

    override suspend fun drawMiniProgram(context: Context, canvas: Canvas, custom: Bitmap) {
        // Width works out to canvas.width, since 295dp * (canvas.width / 295dp) cancels. The
        // bitmap therefore spans the full width and 172/295 of it in height.
        val scale = canvas.width / 295f.dp
        val width = 295f.dp * scale
        val height = 172f.dp * scale
        canvas.drawBitmap(custom, null, RectF(0f, 0f, width, height), paint)
    }

    override suspend fun drawH5(
        context: Context,
        canvas: Canvas,
        avatar: Bitmap,
        name: String,
        title: String
    ) {
        // Unlike the mini-program card, no separate full-canvas background is drawn; the left
        // panel covers the whole canvas instead.
        drawH5AvatarAndBackground(canvas = canvas, context = context, avatar = avatar)
        //绘制姓名
        if (name.isNotBlank()) {
            drawH5Name(canvas, name)
        }
        if (title.isNotBlank()) {
            drawH5Title(canvas, title)
        }
    }
}
