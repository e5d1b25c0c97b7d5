/*
 * Supplies two composable lambdas for the distributor product edit screen, each held in a field
 * that m_2.c builds around a static method using the same group key. BatchDeleteHeader shows a
 * title whose text follows DistributorProductEditScreenVM.isSelectionMode(). Clicking that title
 * runs toggleDeleteMode, which writes the negated flag back. ProductEditActions lays out an outer
 * row holding a leading element, the clear-delisted text and a nested select-all row whose check
 * box shows a checked icon only while isAllSelected() is true. All three click handlers go to the
 * same view model object, so the header and the action row read and change shared state.
 */
package app.product.search

import a3.m_2
import com.solnelor.aldania.R
import b1.j_2
import e1.i1_2
import e4.l_2
import h3.e_2
import h3.k_2
import h5.i_2
import h5.x_2
import m1.a3_2
import m1.h_2
import m1.m3_2
import m1.p3_2
import m1.q3_2
import m1.s3_2
import m1.v3_2
import o2.t1_2
import o3.w1_2
import s2.d0_2
import s2.g6_2
import s2.r_2
import s3.c_2
import v4.e0_2

object DistributorProductEditComposables {

    /**
     * The key 401510171 given to m_2.c is repeated in the d0_2.q call inside BatchDeleteHeader, so
     * the two literals are kept in step.
     */
    val headerComposable: (p3_2, r_2, Int) -> Unit = m_2.c(
        401510171,
        false,
        { scope: p3_2, composer: r_2, stateIndex: Int -> BatchDeleteHeader(scope, composer, stateIndex) },
    ) as (p3_2, r_2, Int) -> Unit

    /** Header title that switches batch-delete mode on and off when clicked. */
    @JvmStatic
    fun BatchDeleteHeader(
        scope: p3_2,
        composer: r_2,
        stateIndex: Int,
    ) {
        // The first argument is false only when bits 0 and 4 of stateIndex are exactly 16. For
        // stateIndex 16 it is false and bit 0 is 0; for 17 it is true. When composer.r returns
        // false, only composer.O() runs.
        if (composer.r((stateIndex and 0x11) != 16, stateIndex and 1)) {
            // d0_2.q and d0_2.p run only when d0_2.m() is true, and they bracket the body with the
            // group key and stateIndex.
            if (d0_2.m()) {
                d0_2.q(
                    401510171,
                    stateIndex,
                    -1,
                    "com.example.app.ui.compose.ui.product.ComposableSingletons\$DistributorProductEditScreenKt.lambda\$401510171.<anonymous> (DistributorProductEditScreen.kt:102)",
                )
            }
            // The label is read from the view model on every pass: 退出批量删除 (exit batch delete)
            // while selection mode is on, 批量删除 (batch delete) otherwise.
            val title = if (DistributorProductEditScreenVM.isSelectionMode()) "退出批量删除" else "批量删除"
            val color = w1_2.b.a()
            val fontSize = x_2.e(12)
            val fontWeight = e0_2.b.c()
            val textAlign = c5.j_2.b.d()
            val modifierCompanion = h3.m_2.e0
            // The toggle lambda is created and passed to composer.w only when composer.H() returns
            // r_2.a.a(). Otherwise the object returned by H is used as the handler, so it is not
            // rebuilt on each pass.
            var onToggle = composer.H()
            if (onToggle == r_2.a.a()) {
                onToggle = { toggleDeleteMode() }
                composer.w(onToggle)
            }
            // Unlike the action texts in ProductEditActions, this call passes a textAlign value
            // rather than null.
            t1_2.j(
                title,
                a3_2.n(
                    e1.d0_2.m(modifierCompanion, false, null, null, null, onToggle as () -> Unit, 15, null),
                    i_2.k(5f),
                ),
                color,
                null,
                fontSize,
                null,
                fontWeight,
                null,
                0L,
                textAlign,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                806904192,
                0,
                261544,
            )
            if (d0_2.m()) {
                d0_2.p()
            }
        } else {
            // On this path no title or click handler is produced for the pass.
            composer.O()
        }
    }

    /**
     * Each call flips the flag: false becomes true and true becomes false, so two clicks return to
     * the starting mode.
     */
    @JvmStatic
    fun toggleDeleteMode() {
        val viewModel = DistributorProductEditScreenVM
        viewModel.setSelectionMode(!viewModel.isSelectionMode())
    }

    /**
     * This uses the same wrapping as headerComposable, with key -1608948947 matching the d0_2.q
     * call in ProductEditActions.
     */
    val animatedVisibilityComposable: (j_2, r_2, Int) -> Unit = m_2.c(
        -1608948947,
        false,
        { scope: j_2, composer: r_2, stateIndex: Int -> ProductEditActions(scope, composer, stateIndex) },
    ) as (j_2, r_2, Int) -> Unit

    /** Action row shown in batch-delete mode: clear delisted products and select all. */
    @JvmStatic
    fun ProductEditActions(
        scope: j_2,
        composer: r_2,
        stateIndex: Int,
    ) {
        // Unlike BatchDeleteHeader, this method has no composer.r check, so it builds its content
        // on every call.
        if (d0_2.m()) {
            d0_2.q(
                -1608948947,
                stateIndex,
                -1,
                "com.example.app.ui.compose.ui.product.ComposableSingletons\$DistributorProductEditScreenKt.lambda\$-1608948947.<anonymous> (DistributorProductEditScreen.kt:120)",
            )
        }
        val alignmentCompanion = e_2.a
        val verticalAlignment = alignmentCompanion.i()
        val modifierCompanion = h3.m_2.e0
        val rowModifier = a3_2.r(modifierCompanion, 0f, 0f, 0f, i_2.k(10f), 7, null)
        val arrangement = h_2.a

        // Outer row
        val rowPolicy = m3_2.b(arrangement.f(), verticalAlignment, composer, 48)
        val rowKeyHash = s2.m_2.b(composer, 0).hashCode()
        val rowLocals = composer.u()
        val rowMaterialized = k_2.e(composer, rowModifier)
        val nodeCompanion = g4.g_2.c0
        val rowFactory = nodeCompanion.b()
        // s2.m_2.d() is called when composer.l() returns null, before the node is started.
        if (composer.l() == null) {
            s2.m_2.d()
        }
        composer.M()
        if (composer.h()) {
            composer.c(rowFactory)
        } else {
            composer.v()
        }
        val rowUpdater = g6_2.c(composer)
        g6_2.i(rowUpdater, rowPolicy, nodeCompanion.d())
        g6_2.i(rowUpdater, rowLocals, nodeCompanion.f())
        g6_2.d(rowUpdater, rowKeyHash, nodeCompanion.c())
        g6_2.g(rowUpdater, nodeCompanion.a())
        g6_2.i(rowUpdater, rowMaterialized, nodeCompanion.e())
        // This element is emitted first in the outer row, ahead of both text actions, using the 1f
        // factor passed to p3_2.b.
        v3_2.a(p3_2.b(q3_2.a, modifierCompanion, 1f, false, 2, null), composer, 0)

        val colorCompanion = w1_2.b
        val deleteColor = colorCompanion.a()
        val deleteFontSize = x_2.e(12)
        val fontWeightCompanion = e0_2.b
        val deleteFontWeight = fontWeightCompanion.c()
        val deleteModifier = s3_2.B(modifierCompanion, null, false, 3, null)
        val viewModel = DistributorProductEditScreenVM
        // This uses the same creation check as the header. viewModel::onClickDeleteInvalid is
        // handed to composer.w only when H returns the sentinel, and the select-all handler below
        // repeats this.
        var onDeleteInvalid = composer.H()
        val composerCompanion = r_2.a
        if (onDeleteInvalid == composerCompanion.a()) {
            onDeleteInvalid = viewModel::onClickDeleteInvalid
            composer.w(onDeleteInvalid)
        }
        val deleteClickable = e1.d0_2.m(deleteModifier, false, null, null, null, onDeleteInvalid as () -> Unit, 15, null)
        // The padding value 5 is shared by the delete text and the select-all row.
        val padding = 5f
        t1_2.j(
            "清除下架商品",
            a3_2.n(deleteClickable, i_2.k(padding)),
            deleteColor,
            null,
            deleteFontSize,
            null,
            deleteFontWeight,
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
            1597830,
            0,
            262056,
        )

        // "Select all" row: check box followed by its label
        val selectAlignment = alignmentCompanion.i()
        // checkSize 15 sets both the leading offset of the select row and the check box size, so
        // changing it moves and resizes the box together.
        val checkSize = 15f
        val selectRowModifier = a3_2.r(modifierCompanion, i_2.k(checkSize), 0f, 0f, 0f, 14, null)
        var onFullSelect = composer.H()
        if (onFullSelect == composerCompanion.a()) {
            onFullSelect = viewModel::onClickFullSelect
            composer.w(onFullSelect)
        }
        // The click handler sits on the whole select row, so the check box and the 全选 label
        // trigger onClickFullSelect together.
        val selectModifier = a3_2.n(
            e1.d0_2.m(selectRowModifier, false, null, null, null, onFullSelect as () -> Unit, 15, null),
            i_2.k(padding),
        )
        val selectPolicy = m3_2.b(arrangement.f(), selectAlignment, composer, 48)
        val selectKeyHash = s2.m_2.b(composer, 0).hashCode()
        val selectLocals = composer.u()
        val selectMaterialized = k_2.e(composer, selectModifier)
        val selectFactory = nodeCompanion.b()
        if (composer.l() == null) {
            s2.m_2.d()
        }
        composer.M()
        if (composer.h()) {
            composer.c(selectFactory)
        } else {
            composer.v()
        }
        val selectUpdater = g6_2.c(composer)
        g6_2.i(selectUpdater, selectPolicy, nodeCompanion.d())
        g6_2.i(selectUpdater, selectLocals, nodeCompanion.f())
        g6_2.d(selectUpdater, selectKeyHash, nodeCompanion.c())
        g6_2.g(selectUpdater, nodeCompanion.a())
        g6_2.i(selectUpdater, selectMaterialized, nodeCompanion.e())

        // Rounded check box
        val checkBoxModifier = e1.j_2.d(
            l3.h_2.a(s3_2.r(modifierCompanion, i_2.k(checkSize)), v1.g_2.e(i_2.k(4f))),
            colorCompanion.a(),
            null,
            2,
            null,
        )
        val checkBoxPolicy = m1.q_2.i(alignmentCompanion.o(), false)
        val checkBoxKeyHash = s2.m_2.b(composer, 0).hashCode()
        val checkBoxLocals = composer.u()
        val checkBoxMaterialized = k_2.e(composer, checkBoxModifier)
        val checkBoxFactory = nodeCompanion.b()
        if (composer.l() == null) {
            s2.m_2.d()
        }
        composer.M()
        if (composer.h()) {
            composer.c(checkBoxFactory)
        } else {
            composer.v()
        }
        val checkBoxUpdater = g6_2.c(composer)
        g6_2.i(checkBoxUpdater, checkBoxPolicy, nodeCompanion.d())
        g6_2.i(checkBoxUpdater, checkBoxLocals, nodeCompanion.f())
        g6_2.d(checkBoxUpdater, checkBoxKeyHash, nodeCompanion.c())
        g6_2.g(checkBoxUpdater, nodeCompanion.a())
        g6_2.i(checkBoxUpdater, checkBoxMaterialized, nodeCompanion.e())
        // The checked image is drawn only while isAllSelected() is true. Both branches call
        // composer.Y, with distinct keys -842918311 and -849294329, and both reach the single
        // composer.S() below, so the false branch leaves an empty box.
        if (viewModel.isAllSelected()) {
            composer.Y(-842918311)
            val checkPainter = m4.c_2.c(R.drawable.ic_select_checked, composer, 0)
            val contentScale = l_2.a.d()
            i1_2.c(
                checkPainter,
                null,
                s3_2.f(modifierCompanion, 0f, 1, null),
                null,
                contentScale,
                0f,
                null,
                composer,
                c_2.g or 0x61b0,
                104,
            )
        } else {
            composer.Y(-849294329)
        }
        composer.S()
        // The three composer.M() calls are matched by the three composer.z() calls in reverse
        // order. This one follows the check box; the last two follow the select row and then the
        // outer row.
        composer.z()

        val selectColor = colorCompanion.a()
        val selectFontSize = x_2.e(12)
        val selectFontWeight = fontWeightCompanion.c()
        // The label 全选 (select all) is offset by 3 from the check box and has no handler of its
        // own.
        t1_2.j(
            "全选",
            a3_2.r(modifierCompanion, i_2.k(3f), 0f, 0f, 0f, 14, null),
            selectColor,
            null,
            selectFontSize,
            null,
            selectFontWeight,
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
            1597878,
            0,
            262056,
        )
        // Closes the select row; the next call closes the outer row, before d0_2.p ends the
        // bracket.
        composer.z()
        composer.z()
        if (d0_2.m()) {
            d0_2.p()
        }
    }

}
