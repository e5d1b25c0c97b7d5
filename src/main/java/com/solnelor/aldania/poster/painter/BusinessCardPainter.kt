/*
 * Each mini program card has two overloads, one drawing the given avatar and text fields, the
 * other drawing a ready custom bitmap. The H5 card takes only avatar, name and title. Every method
 * suspends, so callers need a coroutine.
 */
package com.solnelor.aldania.poster.painter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

/** Draws the share business cards (mini program and H5) onto a canvas. */
interface BusinessCardPainter {

    suspend fun drawMiniProgramWithBackground(
        context: Context,
        canvas: Canvas,
        avatar: Bitmap,
        name: String,
        title: String,
        company: String,
        mobile: String
    )

    /**
     * The custom overloads take a prepared bitmap instead of the individual text fields.
     */
    suspend fun drawMiniProgramWithBackground(context: Context, canvas: Canvas, custom: Bitmap)

    suspend fun drawMiniProgram(
        context: Context,
        canvas: Canvas,
        avatar: Bitmap,
        name: String,
        title: String,
        company: String,
        mobile: String
    )

    suspend fun drawMiniProgram(context: Context, canvas: Canvas, custom: Bitmap)

    suspend fun drawH5(context: Context, canvas: Canvas, avatar: Bitmap, name: String, title: String)
}
