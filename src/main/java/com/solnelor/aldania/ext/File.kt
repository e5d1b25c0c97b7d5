/*
 * Empties a directory without recursion, walking down into subfolders and back up through
 * parentFile.
 */
package com.solnelor.aldania.ext

import java.io.File

fun File.deleteRecursive() {
    var list: List<File> = emptyList()
    var file = this
    // Each pass deletes the plain files in file and keeps its subfolders; it descends into the
    // first one, and an empty folder is deleted before climbing to its parent.
    while (true) {
        list = file.listFiles()
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // 如果是文件删除，如果是文件夹添加到列表中，下次循环时会继续删除子文件 以此类推
                it.filter {
                    if (it.isFile) {
                        it.delete()
                        false
                    } else {
                        true
                    }
                }
            }
            ?: emptyList()
        // 一个删除完毕 列表中拿一个个继续删除
        val next = list.firstOrNull()
        if (next != null) {
            file = next
        } else if (file != this) {
            // 当前是一个空文件夹，删除后回到上一级继续
            if (!file.delete()) break
            file = file.parentFile ?: break
        } else {
            // Back at the receiver with nothing left, so the receiver itself is never deleted; a
            // plain-file receiver lists null and nothing happens.
            break
        }
    }
}
