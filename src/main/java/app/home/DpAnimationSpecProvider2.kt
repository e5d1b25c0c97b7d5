/*
 * Matches DpAnimationSpecProvider: ignores the segment and returns the default spring with the Dp
 * visibility threshold, so Dp animations stop once within that threshold.
 */
package app.home

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object DpAnimationSpecProvider2 {
    @Composable
    fun provideDpSpec(segment: Transition.Segment<Int>): SpringSpec<Dp> {
        return spring(
            visibilityThreshold = Dp.VisibilityThreshold
        )
    }
}
