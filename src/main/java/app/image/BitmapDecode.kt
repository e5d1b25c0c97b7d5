package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.solnelor.aldania.common.app
import com.solnelor.aldania.ext.scale

/** Reads the picture behind [uri] (content or file) into a bitmap; throws when it cannot be read. */
fun decodeBitmap(uri: Uri): Bitmap =
    app.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
        ?: throw IllegalArgumentException("Cannot decode image: $uri")

/** Scales the longer side down to 512 px, keeping the aspect ratio. */
fun scaleBitmap(bitmap: Bitmap): Bitmap = bitmap.scale()
