/*
 * Supplies two item lambdas for the product add search screen, each a field that m_2.c builds
 * around a static method using the same group key. SpacerItem emits one element through
 * heightNavigation with a value of 10. EmptyResultsItem emits a full-width box whose text depends
 * on whether ProductAddSearchViewModel.getSearchResults() is empty. Both methods run their body
 * only when composer.r accepts the frameIdx check, and otherwise call only composer.O().
 */
package app.product.search

import a3.m_2
import app.ext.heightNavigation
import h3.e_2
import h3.k_2
import h5.i_2
import h5.x_2
import m1.s3_2
import m1.v3_2
import m1.w_2
import o2.t1_2
import o3.w1_2
import p1.b0_2
import s2.d0_2
import s2.g6_2
import s2.r_2
import v4.e0_2

object ProductAddSearchComposables {

    /**
     * Key 1416040337 also appears in the d0_2.q call inside SpacerItem.
     */
    val spacerComposable: (b0_2, r_2, Int) -> Unit = m_2.c(
        1416040337,
        false,
        { item: b0_2, composer: r_2, frameIdx: Int -> SpacerItem(item, composer, frameIdx) },
    ) as (b0_2, r_2, Int) -> Unit

    @JvmStatic
    fun SpacerItem(
        item: b0_2,
        composer: r_2,
        frameIdx: Int,
    ) {
        // For frameIdx 16 the first argument is false, since 16 and 0x11 equals 16; for 0 or 17 it
        // is true.
        if (composer.r((frameIdx and 0x11) != 16, frameIdx and 1)) {
            if (d0_2.m()) {
                d0_2.q(
                    1416040337,
                    frameIdx,
                    -1,
                    "com.example.app.ui.compose.ui.product.ComposableSingletons\$ProductAddSearchScreenKt.lambda\$1416040337.<anonymous> (ProductAddSearchScreen.kt:277)",
                )
            }
            // heightNavigation receives the base modifier and the value 10, and no child content
            // is placed in the emitted element.
            v3_2.a(
                heightNavigation(
                    h3.m_2.e0,
                    i_2.k(10f),
                ),
                composer,
                0,
            )
            if (d0_2.m()) {
                d0_2.p()
            }
        } else {
            composer.O()
        }
    }

    /**
     * Key -14102145 also appears in the d0_2.q call inside EmptyResultsItem.
     */
    val emptyResultsComposable: (b0_2, r_2, Int) -> Unit = m_2.c(
        -14102145,
        false,
        { item: b0_2, composer: r_2, frameIdx: Int -> EmptyResultsItem(item, composer, frameIdx) },
    ) as (b0_2, r_2, Int) -> Unit

    /** Footer message below the search results, depending on whether anything was found. */
    @JvmStatic
    fun EmptyResultsItem(
        item: b0_2,
        composer: r_2,
        frameIdx: Int,
    ) {
        if (composer.r((frameIdx and 0x11) != 16, frameIdx and 1)) {
            if (d0_2.m()) {
                d0_2.q(
                    -14102145,
                    frameIdx,
                    -1,
                    "com.example.app.ui.compose.ui.product.ComposableSingletons\$ProductAddSearchScreenKt.lambda\$-14102145.<anonymous> (ProductAddSearchScreen.kt:257)",
                )
            }
            val modifierCompanion = h3.m_2.e0
            val boxModifier = s3_2.h(modifierCompanion, 0f, 1, null)
            val alignmentCompanion = e_2.a

            // Full-width box holding the message
            val boxPolicy = m1.q_2.i(alignmentCompanion.o(), false)
            val boxKeyHash = s2.m_2.b(composer, 0).hashCode()
            val boxLocals = composer.u()
            val boxMaterialized = k_2.e(composer, boxModifier)
            val nodeCompanion = g4.g_2.c0
            val boxFactory = nodeCompanion.b()
            if (composer.l() == null) {
                s2.m_2.d()
            }
            // This follows the same node sequence as the rows in
            // DistributorProductEditComposables. composer.M() is called, then composer.c(factory)
            // or composer.v() depending on composer.h(), then the updater writes; the composer.z()
            // below ends the box.
            composer.M()
            if (composer.h()) {
                composer.c(boxFactory)
            } else {
                composer.v()
            }
            val boxUpdater = g6_2.c(composer)
            g6_2.i(boxUpdater, boxPolicy, nodeCompanion.d())
            g6_2.i(boxUpdater, boxLocals, nodeCompanion.f())
            g6_2.d(boxUpdater, boxKeyHash, nodeCompanion.c())
            g6_2.g(boxUpdater, nodeCompanion.a())
            g6_2.i(boxUpdater, boxMaterialized, nodeCompanion.e())
            val boxScope: m1.v_2 = w_2.a
            // An empty result list yields 没有找到商品，以下是为您推荐的其他商品 (no products found, here are other
            // recommended products). A non-empty list yields 没有更多内容了 (nothing more). So this
            // footer text appears in both cases.
            val label = if (ProductAddSearchViewModel.getSearchResults().isEmpty()) {
                "没有找到商品，以下是为您推荐的其他商品"
            } else {
                "没有更多内容了"
            }
            val color = w1_2.b.a()
            val fontSize = x_2.e(12)
            val fontWeight = e0_2.b.c()
            t1_2.j(
                label,
                boxScope.a(modifierCompanion, alignmentCompanion.e()),
                color,
                null,
                fontSize,
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1597824,
                0,
                262056,
            )
            // Ends the box opened by composer.M() above, and comes before d0_2.p closes the
            // bracket.
            composer.z()
            if (d0_2.m()) {
                d0_2.p()
            }
        } else {
            composer.O()
        }
    }
}
