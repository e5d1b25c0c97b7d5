/*
 * Callable composable object that supplies the Color animation spec for a segment of an Int-state
 * Transition through operator invoke.
 */
package app.ui.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object AnimateColorSpecD {
    // Default spring spec for a color transition
    @Composable
    operator fun invoke(segment: Transition.Segment<Int>): FiniteAnimationSpec<Color> {
        // Every segment gets the same default-parameter spring, whatever its start and target
        // states.
        return spring()
    }
}
