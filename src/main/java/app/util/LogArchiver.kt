package app.util

import android.content.Context
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.koin.mp.KoinPlatformTools

/**
 * Packs the app's log files (the `xlog` folders under the files and cache dirs) into one zip in
 * the cache dir, to be shared through the FileProvider.
 */
object LogArchiver {

    fun archiveLogs(): File {
        val context = KoinPlatformTools.defaultContext().get().get<Context>()
        val archive = File(context.cacheDir, "logs.zip")
        val dirs = listOf(File(context.filesDir, "xlog"), File(context.cacheDir, "xlog"))
        ZipOutputStream(archive.outputStream().buffered()).use { zip ->
            dirs.filter { it.isDirectory }.forEach { dir ->
                dir.walkTopDown().filter { it.isFile }.forEach { file ->
                    zip.putNextEntry(ZipEntry("${dir.parentFile?.name}/${file.relativeTo(dir.parentFile!!).path}"))
                    file.inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
        }
        return archive
    }
}
