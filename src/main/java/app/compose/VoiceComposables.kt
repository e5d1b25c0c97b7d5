/*
 * Animates a five-bar recording indicator. All bars share one infinite transition, and each runs
 * its own float between 0.3 and 1 that sets the bar's height.
 */
package app.compose

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Compose content of the voice input views. */
object VoiceComposables {

    /** Shown while a voice message is being recorded: a row of bars that rise and fall. */
    val recordingContent: @Composable () -> Unit = { RecordingBars() }

    @Composable
    private fun RecordingBars() {
        val transition = rememberInfiniteTransition(label = "recording")
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            // Bar i waits i*80 ms before its 400 ms tween, from 0 to 320 ms across the five bars,
            // so the bars move out of step; Reverse makes each one rise and fall.
            repeat(5) { index ->
                val level by transition.animateFloat(
                    initialValue = 0.3f,
                    targetValue = 1f,
                    animationSpec = infiniteRepeatable(tween(400, delayMillis = index * 80), RepeatMode.Reverse),
                    label = "bar$index",
                )
                // Height is 24 dp times the level, giving 7.2 dp at 0.3 and 24 dp at 1; the row
                // centres the bars vertically, so they grow both ways.
                Box(
                    Modifier.width(4.dp).height((24 * level).dp)
                        .background(Color(0xFF50C48E), RoundedCornerShape(2.dp))
                )
            }
        }
    }
}
