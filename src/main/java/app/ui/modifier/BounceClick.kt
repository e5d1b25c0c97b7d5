/*
 * Adds a press-shrink effect to any element. A pointer handler flips a remembered pressed flag on
 * touch down and up, and a scale animated from that flag is applied through a graphics layer.
 */
package app.ui.modifier

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/** Shrinks the element a little while it is pressed; the press itself still reaches it. */
fun Modifier.bounceClick(): Modifier = composed {
    var pressed by remember { mutableStateOf(false) }
    // Animates toward 0.95 while pressed and back to 1 on release, a 5% shrink.
    val scale by animateFloatAsState(if (pressed) 0.95f else 1f, label = "bounceClick")
    graphicsLayer {
        scaleX = scale
        scaleY = scale
    }.pointerInput(Unit) {
        awaitEachGesture {
            // Listens in the Initial pass and accepts an already consumed down, so it still reacts
            // when a child clickable takes the touch. It consumes nothing itself.
            awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            pressed = true
            waitForUpOrCancellation(pass = PointerEventPass.Initial)
            pressed = false
        }
    }
}
