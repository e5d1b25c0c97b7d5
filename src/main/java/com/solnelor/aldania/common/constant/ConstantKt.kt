/*
 * Shared constants that are built lazily on first access. The font getters read app, so they must
 * not be touched before the Application has attached.
 */
package com.solnelor.aldania.common.constant

import android.graphics.Bitmap
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import com.solnelor.aldania.R
import com.solnelor.aldania.common.app

val EMPTY_BYTE_ARRAY by lazy { ByteArray(0) }
/**
 * A 1x1 RGB_565 placeholder bitmap.
 */
val EMPTY_BITMAP by lazy {
    Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
}

/**
 * 鸿蒙常规体字体
 */
val TYPEFACE_REGULAR: Typeface? by lazy {
    // getFont may return null, which is why the type is nullable.
    ResourcesCompat.getFont(app.applicationContext, R.font.harmony_w400_regular)
}

/**
 * 鸿蒙中黑体字体
 */
val TYPEFACE_MEDIUM: Typeface? by lazy {
    ResourcesCompat.getFont(app.applicationContext, R.font.harmony_w500_medium)
}
