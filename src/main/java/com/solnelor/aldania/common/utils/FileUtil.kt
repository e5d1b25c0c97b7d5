/*
 * Helpers for files in the app cache. A URL maps to a cache file named by its MD5 hex digest. One
 * method clears the plain files in a directory. Two others report a file's size, through a
 * FileChannel or File.length, and return -1 for files that are missing or unreadable or when the
 * read fails.
 */
package com.solnelor.aldania.common.utils

import com.solnelor.aldania.common.app
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

object FileUtil {
    fun getCached(url: String): File = File(app.cacheDir, "${md5(url)}.mp4")

    fun md5(source: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(source.toByteArray())
        // Signum 1 keeps the value non-negative, and padStart restores leading zeros that toString
        // drops, so every digest gives exactly 32 hex characters.
        return BigInteger(
            1,
            bytes
        ).toString(16).padStart(32, '0')
    }

    fun deleteFilesInDirectory(directory: File?) {
        if (directory == null) return
        if (directory.exists() && directory.isDirectory) {
            val files = directory.listFiles()
            if (files != null) {
                // Only direct children that are files are removed; subdirectories stay, and failed
                // deletes are ignored.
                for (file in files) {
                    if (file.isFile) {
                        file.delete()
                    }
                }
            }
        }
    }

    fun getChannelSize(file: File): Long {
        if (!file.exists() || !file.isFile || !file.canRead()) return -1
        // Opening the stream is outside runCatching, so a failure to open propagates
        val channel = file.inputStream().channel
        return runCatching {
            // Closing the channel also closes the stream that opened it.
            channel.use {
                it.size()
            }
        }.getOrDefault(-1)
    }

    fun getFileSize(file: File): Long {
        if (!file.exists() || !file.isFile || !file.canRead()) return -1
        return runCatching { file.length() }.getOrDefault(-1)
    }
}
