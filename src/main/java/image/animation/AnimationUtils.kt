/*
 * Turns optional lambdas into animation callbacks and turns an i_2 into a platform PostProcessor
 * by mapping each o_2 result to a PixelFormat constant. Also reads a whole okio source into a
 * direct ByteBuffer.
 */
package image.animation

import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.PostProcessor
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import gb.i_2
import gb.o_2
import java.nio.ByteBuffer
import okio.BufferedSource

/**
 * Creates an [Animatable2.AnimationCallback] that delegates to the passed into functions.
 *
 * @see Animatable2.AnimationCallback.onAnimationStart
 * @see Animatable2.AnimationCallback.onAnimationEnd
 */
fun animationCallback(
    onAnimationStart: (() -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null
) = object : Animatable2.AnimationCallback() {
    override fun onAnimationStart(drawable: Drawable?) {
        // A null lambda makes this hook a no-op, and the drawable argument is ignored.
        onAnimationStart?.invoke()
    }

    override fun onAnimationEnd(drawable: Drawable?) {
        onAnimationEnd?.invoke()
    }
}

/**
 * Creates a [qa.b_2] callback that delegates to the passed into functions.
 */
fun compatAnimationCallback(
    onAnimationStart: (() -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null
) = object : qa.b_2() {
    // Here c forwards to the start lambda and b forwards to the end lambda.
    override fun c(drawable: Drawable?) {
        onAnimationStart?.invoke()
    }

    override fun b(drawable: Drawable?) {
        onAnimationEnd?.invoke()
    }
}

fun i_2.toPostProcessor(): PostProcessor {
    // The platform calls this for each decoded image and uses the returned Int as the resulting
    // opacity.
    return PostProcessor { canvas -> canvasFlags(canvas) }
}

fun i_2.canvasFlags(canvas: Canvas): Int {
    return a(canvas).toFlagValue()
}

internal fun o_2.toFlagValue(): Int {
    // There is no else branch, so a new o_2 constant will not compile until it is mapped here.
    return when (this) {
        o_2.UNCHANGED -> PixelFormat.UNKNOWN
        o_2.TRANSLUCENT -> PixelFormat.TRANSLUCENT
        o_2.OPAQUE -> PixelFormat.OPAQUE
    }
}

/** Reads the whole source into a direct [ByteBuffer]. */
internal fun BufferedSource.readToByteBuffer(): ByteBuffer {
    // Requesting Long.MAX_VALUE pulls the whole stream into buffer, so buffer.size is the total
    // length.
    request(Long.MAX_VALUE)
    val result = ByteBuffer.allocateDirect(buffer.size.toInt())
    while (!buffer.exhausted()) {
        // Each read copies as many bytes as fit, and the loop runs until the buffer is drained.
        buffer.read(result)
    }
    // Flipping sets the limit to the bytes written and the position to 0, so callers read from the
    // start.
    result.flip()
    return result
}
