/*
 * Checks that an opened descriptor and a URI path refer to the same regular file. It compares the
 * descriptor's fstat with the lstat of the canonical path, then rejects some system path prefixes.
 */
package com.solnelor.aldania.common.ext

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.system.Os
import android.system.OsConstants

import java.io.File

fun ContentResolver.isValid(ctx: Context, pfd: ParcelFileDescriptor, fileUri: Uri): Boolean {
    // A URI with no path throws here.
    val path = fileUri.path!!
    val canonicalPath = File(path).canonicalPath

    val stat = Os.fstat(pfd.fileDescriptor)
    // lstat does not follow links, so the result describes the canonical path entry itself.
    val linkStat = Os.lstat(canonicalPath)

    // 检查是否为符号链接
    if (OsConstants.S_ISLNK(linkStat.st_mode)) {
        return false
    }

    // 比较设备号和inode号
    if (stat.st_dev != linkStat.st_dev || stat.st_ino != linkStat.st_ino) {
        return false
    }

    return !isBlockedPath(ctx, canonicalPath)
}

/**
 * 检查路径是否被阻止访问
 */
fun isBlockedPath(ctx: Context, fdCanonical: String): Boolean {
    return fdCanonical.startsWith("/proc/") || fdCanonical.startsWith("/data/misc/")
}
