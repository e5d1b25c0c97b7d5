/*
 * Bitmap helpers: encode to bytes, shrink to a bounded size, and write into the shared picture
 * collection through MediaStore, reporting the outcome with a toast.
 */
package com.solnelor.aldania.ext

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.solnelor.aldania.common.app
import com.solnelor.aldania.common.ext.toast
import java.io.ByteArrayOutputStream

fun Bitmap.toByteArray():ByteArray{
    val outputStream = ByteArrayOutputStream()
    // WEBP_LOSSY only exists from API 30, so older devices fall back to JPEG; both use quality
    // 100.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        this.compress(Bitmap.CompressFormat.WEBP_LOSSY, 100, outputStream)
    } else {
        this.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    }
   // The bytes are copied out before close, and a close failure is only printed, so the array is
   // returned either way.
   return outputStream.toByteArray().also {
       runCatching {
            outputStream.close()
        }.onFailure {
            it.printStackTrace()
        }
    }
}
/**
 * Keeps the aspect ratio and makes the longer side equal max, e.g. 2000x1000 becomes 512x256;
 * square images take the else branch (1000x1000 gives 512x512), and smaller images are scaled up.
 */
fun Bitmap.scale(max:Int = 512):Bitmap{
    val w = width
    val h = height
    return if (w>h) Bitmap.createScaledBitmap(
        this,
        max,
        (h * (max.toFloat() / w)).toInt(),
        true
    )
    else Bitmap.createScaledBitmap(this, (w * (max.toFloat() / h)).toInt(), max, true)
}
fun Bitmap.save() {
    val context = app.applicationContext
    // From API 29 the primary external volume is addressed by name; earlier versions use the fixed
    // external images URI.
    val external =
        if (Build.VERSION.SDK_INT >= 29) MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY) else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val values = ContentValues()
    values.put(MediaStore.Images.Media.DISPLAY_NAME, "meu_${System.currentTimeMillis()}.jpg")
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    // RELATIVE_PATH exists only from API 29, placing the file under Pictures there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    with(context.contentResolver) {
        // When insert yields no URI, the failure text is shown instead of the success text.
        val msg: String = this?.insert(external, values)?.let { uri ->
            openOutputStream(uri)?.use { this@save.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            "图片已成功保存到相册"
        } ?: "图片写入到相册失败"
        msg.toast()
    }
}
