/*
 * Composable returning, for a Boolean segment, the same l_2.h(0f, 0f, null, 7, null) spec as
 * ColorAnimationSpec.
 */
package app.mine

import androidx.compose.runtime.Composable
import c1.j2_2
import c1.l_2
import c1.p1_2
import o3.w1_2

internal object ColorAnimationSpecThree {

    @Composable
    fun colorSpec(segment: j2_2.b_2<Boolean>): p1_2<w1_2> {
        return l_2.h(0f, 0f, null, 7, null)
    }
}
