/*
 * Adapts a DiskLruCache to the Cache interface: hashKey turns each caller key into the lookup key,
 * and each entry holds two files, data and metadata. Editors and snapshots are wrapped one-to-one,
 * and moving between them (commit to snapshot, snapshot to editor) keeps returning wrapped types.
 */
package app.diskcache

import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path
import kotlin.coroutines.CoroutineContext

internal class DiskCache(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    cleanupCoroutineContext: CoroutineContext,
) : Cache {
    /**
     * valueCount = 2 gives every entry the two file slots that index 0 (data) and index 1
     * (metadata) below rely on.
     */
    private val cache = DiskLruCache(
        fileSystem = fileSystem,
        directory = directory,
        cleanupCoroutineContext = cleanupCoroutineContext,
        maxSize = maxSize,
        appVersion = 3,
        valueCount = 2,
    )

    override fun edit(key: String): Cache.CacheEditor? {
        // A null from the underlying edit passes through unchanged; only a non-null editor gets
        // wrapped.
        return cache.edit(key.hashKey())?.let(::CacheEditorImpl)
    }

    override fun get(key: String): Cache.CacheSnapshot? {
        return cache.get(key.hashKey())?.let(::CacheSnapshotImpl)
    }

    /** 缓存文件名：键的 MD5 十六进制串 */
    fun String.hashKey(): String {
        // An MD5 hex string is always 32 lowercase hex characters, so any key, however long or
        // odd, becomes a fixed-length name that is safe for a file.
        return encodeUtf8().md5().hex()
    }

    private class CacheEditorImpl(
        private val editor: DiskLruCache.DiskLruCacheEditor,
    ) : Cache.CacheEditor {
        override val data: Path get() = editor.file(0)
        override val metadata: Path get() = editor.file(1)

        override fun abort() {
            editor.abort()
        }

        override fun commitAndOpenSnapshot(): Cache.CacheSnapshot? {
            return editor.commitAndOpenSnapshot()?.let(::CacheSnapshotImpl)
        }
    }

    private class CacheSnapshotImpl(
        private val snapshot: DiskLruCache.DiskLruCacheSnapshot,
    ) : Cache.CacheSnapshot {
        override val data: Path get() = snapshot.file(0)
        override val metadata: Path get() = snapshot.file(1)

        override fun close() {
            snapshot.close()
        }

        override fun openEditor(): Cache.CacheEditor? {
            return snapshot.openEditor()?.let(::CacheEditorImpl)
        }
    }

    companion object

}
