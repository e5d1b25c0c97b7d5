/*
 * Produces the color spec for a transition between Boolean states. invoke builds a p1_2<w1_2> with
 * l_2.h between the composer's Y and S calls and returns it.
 */
package app.home

import c1.j2_2
import c1.l_2
import c1.p1_2
import o3.w1_2
import s2.d0_2
import s2.r_2

/** 颜色动画规范 */
object ColorTransitionSpec : Function3<j2_2.b_2<Boolean>, r_2, Int, p1_2<w1_2>> {

    override fun invoke(
        transitionState: j2_2.b_2<Boolean>, composer: r_2, changed: Int
    ): p1_2<w1_2> {
        // The key -781456724 is also passed to d0_2.q just below; composer.S runs before the
        // return, so the two calls always come as a pair.
        composer.Y(-781456724)
        if (d0_2.m()) {
            d0_2.q(-781456724, changed, -1, "androidx.compose.animation.animateColor.<anonymous> (Transition.kt:62)")
        }
        // 全部参数取默认值
        val spec: p1_2<w1_2> = l_2.h(0f, 0f, null, 7, null)
        if (d0_2.m()) {
            d0_2.p()
        }
        composer.S()
        return spec
    }


}
