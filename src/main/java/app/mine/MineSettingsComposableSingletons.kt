/*
 * Holds a cached composable lambda for a lazy list item, which renders a spacer whose size comes
 * from a window inset read under the current density.
 */
package app.mine

import a3.m_2
import h4.c1_2
import h5.e_2
import m1.h4_2
import m1.p4_2
import m1.s3_2
import m1.v3_2
import o1.d_2
import s2.r_2

internal object MineSettingsComposableSingletons {

    var itemContent: (d_2, r_2, Int) -> Unit = m_2.c(
        -909136126, false
    ) { lazyItemScope: d_2, composable: r_2, i: Int ->
        MineSettingsItem(lazyItemScope, composable, i)
    }

    // Spacer whose height is taken from the window insets
    private fun MineSettingsItem(lazyItemScope: d_2, composable: r_2, i: Int) {
        val density: e_2 = composable.D(c1_2.f())
        // The value b(density) of the inset from p4_2.d(h4_2.a, ...) goes through density.N1
        // before s3_2.i applies it to h3.m_2.e0.
        val inset = density.N1(p4_2.d(h4_2.a, composable, 6).b(density))
        v3_2.a(s3_2.i(h3.m_2.e0, inset), composable, 0)
    }
}
