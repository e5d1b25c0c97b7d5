/*
 * Works out the byte size of a content Uri and wraps a Uri as an OkHttp request body for upload.
 * getSize runs on the IO dispatcher and tries three helpers in turn; each helper returns -1 when
 * its source yields nothing or throws. getSize and the request body take the Context from Koin's
 * default context, so Koin must be started with a Context before they are called.
 */
package app.uri

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import org.koin.mp.KoinPlatformTools
import java.io.File
import kotlin.math.max

/**
 * The given contentLength is reported as is. The stream is opened only inside writeTo, so each
 * writeTo call reads the Uri again from the start.
 */
fun Uri.asRequestBody(contentLength: Long, mediaType: MediaType?): RequestBody {
    val uri = this

    return object : RequestBody() {
        override fun contentType(): MediaType? = mediaType

        override fun contentLength() = contentLength

        override fun writeTo(sink: BufferedSink) {
            val context = KoinPlatformTools.defaultContext().get().get<Context>()

            // If the resolver returns no stream, writeTo returns without writing any bytes.
            val stream = context.contentResolver.openInputStream(uri) ?: return

            // use closes the okio source, and with it the input stream, even when writeAll throws.
            stream.source().use {
                sink.writeAll(it)
            }
        }
    }
}

suspend fun Uri.getSize(): Long {
    return withContext(Dispatchers.IO) {
        // An empty Uri gives 0 without any query.
        if (this@getSize == Uri.EMPTY) return@withContext 0L

        val context = KoinPlatformTools.defaultContext().get().get<Context>()

        val contentResolver = context.contentResolver

        // Falls back from the size column to the file on disk and then to the stream
        val size = this@getSize.getSizeDefault(contentResolver).takeIf { it > 0L }
            ?: this@getSize.getSizeData(contentResolver).takeIf { it > 0L }
            ?: this@getSize.getSizeStream(contentResolver)

        // A -1 from the stream helper becomes 0 here, so callers never see a negative size.
        max(0L, size)
    }
}

suspend fun Uri.getSizeData(contentResolver: ContentResolver): Long = withContext(Dispatchers.IO) {
    try {
        val cursor = contentResolver.query(this@getSizeData, null, null, null, null)
        // A null cursor gives -1, the same result as a missing column or a failure.
        cursor ?: return@withContext -1L

        runCatching<Long> {
            cursor.use {
                var size = -1L

                if (it.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)

                    val notFound = -1

                    if (index > notFound && !it.isNull(index)) {
                        // File.length gives 0 for a missing path, which getSize treats as no
                        // answer and moves on to the stream.
                        size = File(it.getString(index)).length()
                    }
                }

                size
            }
        }.onFailure {
            it.printStackTrace()
        }.getOrNull() ?: -1L
    } catch (e: Throwable) {
        return@withContext -1L
    }
}

suspend fun Uri.getSizeDefault(contentResolver: ContentResolver): Long = withContext(Dispatchers.IO) {
    try {
        val cursor = contentResolver.query(this@getSizeDefault, null, null, null, null)
        cursor ?: return@withContext -1L

        runCatching {
            cursor.use {
                var size = -1L

                if (it.moveToFirst()) {
                    val index = it.getColumnIndex(OpenableColumns.SIZE)

                    val notFound = -1

                    if (index > notFound && !it.isNull(index)) {
                        size = it.getLong(index)
                    }
                }


                size
            }
        }.onFailure {
            it.printStackTrace()
        }.getOrNull() ?: -1L
    } catch (e: Throwable) {
        return@withContext -1L
    }
}

suspend fun Uri.getSizeStream(
    contentResolver: ContentResolver
): Long = withContext(Dispatchers.IO) {
    try {
        val stream = contentResolver.openInputStream(this@getSizeStream) ?: return@withContext -1L

        runCatching {
            stream.use {
                // available() is the byte count the stream reports as readable without blocking.
                it.available().toLong()
            }
        }.onFailure {
            it.printStackTrace()
        }.getOrNull() ?: -1L
    } catch (e: Throwable) {
        return@withContext -1L
    }
}
