package app.uri

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/**
 * The app's "no picture yet" bitmap: one shared 1x1 transparent instance, so callers can compare
 * a bitmap with it by identity.
 */
object BitmapDefaults {
    private val bitmap: Bitmap by lazy { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) }
    private val image: ImageBitmap by lazy { bitmap.asImageBitmap() }

    fun placeholder(): Bitmap = bitmap

    fun placeholderImage(): ImageBitmap = image
}
