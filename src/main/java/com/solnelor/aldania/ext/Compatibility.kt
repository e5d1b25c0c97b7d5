/*
 * Wrappers for platform calls: reading a color resource and building a StaticLayout for the whole
 * source text at a given width, where the defaults (multiplier 1, extra 0) keep normal line
 * spacing.
 */
package com.solnelor.aldania.ext

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/**
 * 获取颜色
 */
fun Context.getColorCompatible(id: Int): Int {
    // The color is resolved against this context's current theme.
    return getColor(id)
}

/**
 * 构建 StaticLayout
 */
fun buildStaticLayoutCompatibility(
    source: CharSequence,
    width: Int,
    paint: TextPaint,
    align: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    spacingmult: Float = 1f,
    spacingadd: Float = 0f,
    includepad: Boolean = true
): StaticLayout =
    StaticLayout.Builder.obtain(source, 0, source.length, paint, width)
        .setAlignment(align)
        .setLineSpacing(spacingadd, spacingmult) // add, multiplier
        .setIncludePad(includepad)
        .build()
