/*
 * Saves an image or video into the shared media collection by inserting a MediaStore row and
 * letting the caller's block write the bytes to that row's output stream. On Android Q and later
 * it then clears IS_PENDING so the file becomes visible. Each failing step logs, shows a toast and
 * stops the save, and a failed write also deletes the inserted row. The ContentResolver comes from
 * the Context registered in Koin, so Koin must be started before any call.
 */
package app.aigc

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import logging.Logger
import com.solnelor.aldania.common.ext.toast
import org.koin.mp.KoinPlatformTools
import java.io.OutputStream

object MediaStoreSaver {

    /**
     * The default name is built per call from the current time in milliseconds and always ends in
     * .jpg.
     */
    fun saveMedia(
        name: String = "meu_${System.currentTimeMillis()}.jpg",
        isPicture: Boolean = true,
        block: (OutputStream) -> Unit
    ) {
        val collection = if (isPicture) {
            getImageCollectionUri()
        } else {
            getVideoCollectionUri()
        }
        val values = if (isPicture) {
            createImageValues(name)
        } else {
            createVideoValues(name)
        }

        val resolver = KoinPlatformTools.defaultContext().get().get<Context>().contentResolver

        val uri = insertMediaUri(resolver, collection, values) ?: return

        if (!writeToUri(resolver, uri, block)) return

        // Before Q no IS_PENDING flag was set, so the file is already visible once written and no
        // update is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            "保存成功".toast()
            return
        }
        // Clear the pending flag so the saved file becomes visible
        values.clear()
        // values was cleared just above, so the update sends only the IS_PENDING column and does
        // not rewrite the name or path.
        if (isPicture) {
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
        } else {
            values.put(MediaStore.Video.Media.IS_PENDING, 0)
        }
        if (updateUri(resolver, uri, values)) {
            "保存成功".toast()
        } else {
            "更新文件状态失败".toast()
        }
    }

    fun getImageCollectionUri(): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }

    fun getVideoCollectionUri(): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
    }

    fun createImageValues(name: String): ContentValues {
        return ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // On Q and later the row stays hidden from other apps until IS_PENDING is reset to 0
            // after writing.
            // RELATIVE_PATH exists only from Q, so older versions get no Meu subfolder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.IS_PENDING, 1)
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    "${Environment.DIRECTORY_PICTURES}/Meu"
                )
            }
        }
    }

    fun createVideoValues(name: String): ContentValues {
        return ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, name)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Video.Media.IS_PENDING, 1)
                put(
                    MediaStore.Video.Media.RELATIVE_PATH,
                    "${Environment.DIRECTORY_MOVIES}/Meu"
                )
            }
        }
    }

    /**
     * Returns true only when the stream opened and block finished without throwing. The stream is
     * closed before returning, so all data is written before IS_PENDING is cleared. If block
     * throws, the row is deleted so that no half-written pending entry remains.
     */
    fun writeToUri(
        resolver: ContentResolver,
        uri: Uri,
        block: (OutputStream) -> Unit
    ): Boolean {
        val stream = openOutputStream(resolver, uri) ?: return false
        try {
            block(stream)
            stream.close()
            return true
        } catch (e: Exception) {
            Logger.error("ContentResolverUtil", "create uri failed", e)
            // Closing can throw again after a failed write; runCatching keeps that from skipping
            // the toast and the row deletion below.
            runCatching { stream.close() }
            "写入文件失败".toast()
            deleteUri(resolver, uri)
            return false
        }
    }

    /**
     * A null result covers both a thrown exception and a null returned by the resolver, and either
     * case shows one toast.
     */
    fun openOutputStream(resolver: ContentResolver, uri: Uri): OutputStream? {
        val stream = try {
            resolver.openOutputStream(uri)
        } catch (e: Exception) {
            Logger.error("ContentResolverUtil", "create uri failed", e)
            null
        }
        if (stream == null) {
            "打开文件失败".toast()
        }
        return stream
    }

    /**
     * Returns null when insert throws or yields no row, which makes saveMedia stop before anything
     * is written.
     */
    fun insertMediaUri(
        resolver: ContentResolver,
        collection: Uri,
        values: ContentValues
    ): Uri? {
        val uri = try {
            resolver.insert(collection, values)
        } catch (e: Exception) {
            Logger.error("ContentResolverUtil", "create uri failed", e)
            null
        }

        if (uri == null) {
            "获取目标文件失败".toast()
        }
        return uri
    }

    fun deleteUri(resolver: ContentResolver, uri: Uri) {
        try {
            resolver.delete(uri, null, null)
        } catch (e: java.lang.Exception) {
            Logger.error("ContentResolverUtil", "create uri failed", e)
        }
    }

    /**
     * Reports success whenever update does not throw; the number of updated rows is not checked.
     */
    fun updateUri(resolver: ContentResolver, uri: Uri, values: ContentValues): Boolean {
        try {
            resolver.update(uri, values, null, null)
        } catch (e: java.lang.Exception) {
            Logger.error("ContentResolverUtil", "create uri failed", e)
            return false
        }
        return true
    }
}
