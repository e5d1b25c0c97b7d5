/*
 * Base for suspendable bitmap transforms whose equality, hash and printed form all come from
 * cacheKey alone.
 */
package app.transform

import android.graphics.Bitmap
import app.size.Size

/**
 * 图片处理
 */
abstract class BitmapTransformation {

    /**
     * 唯一Key
     */
    abstract val cacheKey: String

    /**
     * 处理
     */
    abstract suspend fun transform(input: Bitmap, size: Size): Bitmap

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The subclass is not compared, so two different transform classes with the same cacheKey
        // are equal.
        return other is BitmapTransformation && this.cacheKey == other.cacheKey
    }

    override fun hashCode(): Int = cacheKey.hashCode()

    override fun toString(): String = "${this::class.simpleName}(cacheKey=$cacheKey)"
}
