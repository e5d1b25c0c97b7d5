package app.ext

import android.graphics.Bitmap
import app.aigc.MediaStoreSaver

/** Saves this bitmap to the gallery as a JPEG named [name]; MediaStoreSaver toasts the outcome. */
fun Bitmap.saveBitmap(name: String) {
    MediaStoreSaver.saveMedia(name) { stream ->
        compress(Bitmap.CompressFormat.JPEG, 100, stream)
    }
}
