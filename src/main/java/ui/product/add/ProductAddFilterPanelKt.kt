package ui.product.add

import b1.i_2
import b1.t_2
import c1.t2_2
import c5.s
import e1.j_2
import g4.g_2
import h3.e_2
import h3.k_2
import h3.m_2
import m1.a3_2
import m1.g0_2
import m1.h0_2
import m1.m3_2
import m1.p3_2
import m1.q3_2
import m1.q_2
import m1.s3_2
import m1.v3_2
import m1.w_2
import model.FilterCategory
import o2.t1_2
import o3.w1_2
import o3.y1_2
import oo.o0_2
import p1.b0_2
import p1.b_2
import p1.z0_2
import r4.b4_2
import s2.a6_2
import s2.d0_2
import s2.d1_2
import s2.e1_2
import s2.g6_2
import s2.i1_2
import s2.n5_2
import s2.r_2
import s2.u3_2
import v4.e0_2
import w1.i0_2
import w1.x3_2
import w4.a0_2

/**
 * Filter container: a dimming overlay and a sliding panel driven by one visibility transition,
 * plus back handling, category loading and a disposal effect.
 */
fun ProductAddFilterPanel(parentComposer: r_2, changed: Int) {
    val composer = parentComposer.j(-1154041296)
    if (composer.r(changed != 0, changed and 1)) {
        if (d0_2.m()) {
            d0_2.q(
                -1154041296, changed, -1,
                "com.example.app.ui.compose.ui.product.add.ProductAddFilterPanel (ProductAddFilterPanel.kt:56)"
            )
        }
        val viewModel = ProductAddFilterPanelVM
        // Both i_2.d calls below take this one transition, so overlay and panel always switch from
        // the same isVisible() value.
        val transition = t2_2.v(viewModel.isVisible(), null, composer, 0, 2)
        val boxModifier = s3_2.f(m_2.e0, 0.0f, 1, null)
        // Emit the full-size container node: measure policy, locals, key hash and modifier
        val boxPolicy = q_2.i(e_2.a.o(), false)
        val keyHash = s2.m_2.b(composer, 0).hashCode()
        val localMap = composer.u()
        val materializedModifier = k_2.e(composer, boxModifier)
        val nodeFactory = g_2.c0
        val constructor = nodeFactory.b()
        if (composer.l() == null) {
            s2.m_2.d()
        }
        composer.M()
        if (composer.h()) {
            composer.c(constructor)
        } else {
            composer.v()
        }
        val updater = g6_2.c(composer)
        g6_2.i(updater, boxPolicy, nodeFactory.d())
        g6_2.i(updater, localMap, nodeFactory.f())
        g6_2.d(updater, keyHash, nodeFactory.c())
        g6_2.g(updater, nodeFactory.a())
        g6_2.i(updater, materializedModifier, nodeFactory.e())
        // Each cached lambda here follows one pattern: it is built only when H returns the r_2.a
        // sentinel, then stored through w, and later passes use the stored instance.
        var overlayVisibleFn = composer.H()
        val empty = r_2.a
        if (overlayVisibleFn === empty.a()) {
            overlayVisibleFn = { visible: Boolean -> overlayVisible(visible) }
            composer.w(overlayVisibleFn)
        }
        // The overlay only fades; the panel below adds a slide to the same kind of fade.
        val overlayEnter = t_2.o(null, 0.0f, 3, null)
        val overlayExit = t_2.q(null, 0.0f, 3, null)
        i_2.d(
            transition, overlayVisibleFn as (Boolean) -> Boolean, null, overlayEnter, overlayExit,
            ProductAddFilterPanelComposables.overlayContent(), composer, 224304, 2
        )
        var panelVisibleFn = composer.H()
        if (panelVisibleFn === empty.a()) {
            panelVisibleFn = { visible: Boolean -> panelVisible(visible) }
            composer.w(panelVisibleFn)
        }
        val panelFadeIn = t_2.o(null, 0.0f, 3, null)
        var enterOffsetFn = composer.H()
        if (enterOffsetFn === empty.a()) {
            enterOffsetFn = { height: Int -> panelEnterOffset(height) }
            composer.w(enterOffsetFn)
        }
        // c joins the fade with the offset slide, so the panel fades and moves at once.
        val panelEnter = panelFadeIn.c(t_2.D(null, enterOffsetFn as (Int) -> Int, 1, null))
        val panelFadeOut = t_2.q(null, 0.0f, 3, null)
        var exitOffsetFn = composer.H()
        if (exitOffsetFn === empty.a()) {
            exitOffsetFn = { height: Int -> panelExitOffset(height) }
            composer.w(exitOffsetFn)
        }
        i_2.d(
            transition, panelVisibleFn as (Boolean) -> Boolean, null, panelEnter,
            panelFadeOut.c(t_2.I(null, exitOffsetFn as (Int) -> Int, 1, null)),
            ProductAddFilterPanelComposables.panelContent(), composer, 224304, 2
        )
        // Closes the container opened by M; the back handler and effects below come after it and
        // are not among its children.
        composer.z()
        // Read again here rather than from the transition, so back handling follows the current
        // view-model value.
        val backEnabled = viewModel.isVisible()
        var onBack = composer.H()
        if (onBack === empty.a()) {
            // The receiver is the single ProductAddFilterPanelVM object, so the cached bound
            // reference never points at another instance.
            onBack = viewModel::onClickBack
            composer.w(onBack)
        }
        c.a_2.a(backEnabled, onBack as () -> Unit, composer, 0, 0)
        var loadBlock = composer.H()
        if (loadBlock === empty.a()) {
            val block: suspend o0_2.() -> Unit = { ProductAddFilterPanelVM.loadCategories() }
            loadBlock = block
            composer.w(loadBlock)
        }
        // The key is the constant Unit and so never differs between passes.
        i1_2.f(Unit, loadBlock as suspend o0_2.() -> Unit, composer, 6)
        var disposeFn = composer.H()
        if (disposeFn === empty.a()) {
            disposeFn = { effectScope: e1_2 -> createDisposableEffect(effectScope) }
            composer.w(disposeFn)
        }
        // Same constant Unit key; the returned effect calls onPanelDisposed from its a() method.
        i1_2.b(Unit, disposeFn as (e1_2) -> d1_2, composer, 54)
        if (d0_2.m()) {
            d0_2.p()
        }
    } else {
        composer.O()
    }
    val scope = composer.n()
    if (scope != null) {
        scope.a { nextComposer: r_2, force: Int -> recomposeProductAddFilterPanel(changed, nextComposer, force) }
    }
}

/**
 * Identity mapping from transition state to visibility; panelVisible does the same.
 */
fun overlayVisible(visible: Boolean): Boolean {
    return visible
}

fun panelVisible(visible: Boolean): Boolean {
    return visible
}

/**
 * Offset is twice the height: a panel 400 high is moved by 800, well past its own bounds.
 * panelExitOffset uses the same factor.
 */
fun panelEnterOffset(height: Int): Int {
    return height * 2
}

fun panelExitOffset(height: Int): Int {
    return height * 2
}

fun createDisposableEffect(effectScope: e1_2): d1_2 {
    val viewModel = ProductAddFilterPanelVM
    return FilterDisposableEffect(viewModel)
}

fun recomposeProductAddFilterPanel(changed: Int, composer: r_2, force: Int) {
    // Bit 0 is forced on for the re-entry call; every other flag is the one the first call
    // received.
    ProductAddFilterPanel(composer, u3_2.a(changed or 1))
}

fun SecondaryLevelItemWrapper(category: FilterCategory.SubCategory, composer: r_2, changed: Int) {
    SecondaryLevelItem(category, composer, changed)
}

fun FloatingPanelWrapper(
    minPrice: String,
    onMinPriceChange: (String) -> Unit,
    maxPrice: String,
    onMaxPriceChange: (String) -> Unit,
    composer: r_2,
    changed: Int
) {
    FloatingPanel(minPrice, onMinPriceChange, maxPrice, onMaxPriceChange, composer, changed)
}

/**
 * One selectable subcategory chip; its fill and border depend on whether the view model lists the
 * category as selected.
 */
fun SecondaryLevelItem(category: FilterCategory.SubCategory, parentComposer: r_2, changed: Int) {
    var dirty = changed
    val composer = parentComposer.j(1169731151)
    if ((changed and 6) == 0) {
        // Only slot bits 1-2 are set here: the low code 2 when J reports no change, 4 when it
        // does.
        dirty = (if (composer.J(category)) 4 else 2) or changed
    }
    // Example: dirty 2 gives (2 and 3) == 2, so the first argument is false; dirty 4 gives 0 and
    // dirty 3 gives 3, both true.
    if (composer.r((dirty and 3) != 2, dirty and 1)) {
        if (d0_2.m()) {
            d0_2.q(
                1169731151, dirty, -1,
                "com.example.app.ui.compose.ui.product.add.SecondaryLevelItem (ProductAddFilterPanel.kt:267)"
            )
        }
        val idChanged = composer.f(category.id)
        var selectedState = composer.H()
        // Rebuilt only when the id differs, not on other field changes; onClick below is keyed on
        // the whole category instead.
        if (idChanged || selectedState === r_2.a.a()) {
            // isSelected uses contains, so selection follows SubCategory equality, not the id
            // alone.
            selectedState = n5_2.b { isSelected(category) }
            composer.w(selectedState)
        }
        val selected = selectedState as a6_2<Boolean>
        val baseModifier = m_2.e0
        // Same 106 by 35 size as the fields in PriceInput.
        val sizedModifier = s3_2.s(baseModifier, h5.i_2.k(106f), h5.i_2.k(35f))
        val background = y1_2.d(if (readBooleanState(selected)) 4288413483L else 4294178811L)
        val cornerRadius = 8f
        // One rounded shape serves fill, clip and border, so the border follows the fill.
        val shapedModifier = l3.h_2.a(
            j_2.c(sizedModifier, background, v1.g_2.e(h5.i_2.k(cornerRadius))),
            v1.g_2.e(h5.i_2.k(cornerRadius))
        ).X0(
            if (readBooleanState(selected)) {
                e1.p_2.g(baseModifier, h5.i_2.k(1f), w1_2.b.a(), v1.g_2.e(h5.i_2.k(cornerRadius)))
            } else {
                baseModifier
            }
        )
        val categoryChanged = composer.J(category)
        var onClick = composer.H()
        if (categoryChanged || onClick === r_2.a.a()) {
            onClick = { toggleCategory(category) }
            composer.w(onClick)
        }
        val itemModifier = a3_2.n(
            e1.d0_2.m(shapedModifier, false, null, null, null, onClick as () -> Unit, 15, null),
            h5.i_2.k(4f)
        )
        val alignment = e_2.a
        // Emit the item container node
        val itemPolicy = q_2.i(alignment.o(), false)
        val keyHash = s2.m_2.b(composer, 0).hashCode()
        val localMap = composer.u()
        val materializedModifier = k_2.e(composer, itemModifier)
        val nodeFactory = g_2.c0
        val constructor = nodeFactory.b()
        if (composer.l() == null) {
            s2.m_2.d()
        }
        composer.M()
        if (composer.h()) {
            composer.c(constructor)
        } else {
            composer.v()
        }
        val updater = g6_2.c(composer)
        g6_2.i(updater, itemPolicy, nodeFactory.d())
        g6_2.i(updater, localMap, nodeFactory.f())
        g6_2.d(updater, keyHash, nodeFactory.c())
        g6_2.g(updater, nodeFactory.a())
        g6_2.i(updater, materializedModifier, nodeFactory.e())
        val boxScope = w_2.a
        val text = category.name
        val textColor = w1_2.b.a()
        val fontSize = h5.x_2.e(12)
        val fontWeight = e0_2.b.c()
        val overflow = s.a.b()
        t1_2.j(
            text, boxScope.a(baseModifier, alignment.e()), textColor, null, fontSize, null, fontWeight, null, 0L,
            null, null, 0L, overflow, false, 1, 0, null, null, composer, 1597824, 24960, 241576
        )
        composer.z()
        if (d0_2.m()) {
            d0_2.p()
        }
    } else {
        composer.O()
    }
    val scope = composer.n()
    if (scope != null) {
        scope.a { nextComposer: r_2, force: Int -> recomposeSecondaryLevelItem(category, changed, nextComposer, force) }
    }
}

/**
 * Bit 0 is set on re-entry; the category and the other flags are unchanged.
 */
fun recomposeSecondaryLevelItem(category: FilterCategory.SubCategory, changed: Int, composer: r_2, force: Int) {
    SecondaryLevelItem(category, composer, u3_2.a(changed or 1))
}

/**
 * Price inputs, a three-column category grid and reset/confirm buttons in one column. The four
 * parameters use the 0x6, 0x30, 0x180 and 0xc00 slots of changed, in argument order.
 */
fun FloatingPanel(
    minPrice: String,
    onMinPriceChange: (String) -> Unit,
    maxPrice: String,
    onMaxPriceChange: (String) -> Unit,
    parentComposer: r_2,
    changed: Int
) {
    var dirty = changed
    val composer = parentComposer.j(-317785736)
    if ((changed and 6) == 0) {
        // X for the strings, J for the callbacks; a change sets the high code (4, 32, 256, 2048),
        // otherwise the low one (2, 16, 128, 1024).
        dirty = (if (composer.X(minPrice)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.J(onMinPriceChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.X(maxPrice)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.J(onMaxPriceChange)) 2048 else 1024)
    }
    // 1170 is the sum of the four low codes, so the first argument is false only when all four
    // report unchanged and bit 0 is clear. Example: 1170 gives false; 1172, with minPrice changed,
    // gives true.
    if (composer.r((dirty and 0x493) != 1170, dirty and 1)) {
        if (d0_2.m()) {
            d0_2.q(
                -317785736, dirty, -1,
                "com.example.app.ui.compose.ui.product.add.FloatingPanel (ProductAddFilterPanel.kt:95)"
            )
        }
        val baseModifier = m_2.e0
        val panelSize = s3_2.f(a3_2.r(baseModifier, h5.i_2.k(64f), 0.0f, 0.0f, 0.0f, 14, null), 0.0f, 1, null)
        val colors = w1_2.b
        val panelBackground = colors.i()
        val smallSpacing = 8f
        val panelModifier = a3_2.p(
            j_2.c(
                panelSize, panelBackground,
                v1.g_2.g(h5.i_2.k(smallSpacing), 0.0f, 0.0f, h5.i_2.k(smallSpacing), 6, null)
            ),
            h5.i_2.k(16f), 0.0f, 2, null
        )
        val arrangement = m1.h_2.a
        val topArrangement = arrangement.g()
        val alignment = e_2.a
        // Emit the panel column node
        val columnPolicy = m1.d0_2.a(topArrangement, alignment.k(), composer, 0)
        val columnKeyHash = s2.m_2.b(composer, 0).hashCode()
        val columnLocals = composer.u()
        val columnModifier = k_2.e(composer, panelModifier)
        val nodeFactory = g_2.c0
        val columnConstructor = nodeFactory.b()
        if (composer.l() == null) {
            s2.m_2.d()
        }
        composer.M()
        if (composer.h()) {
            composer.c(columnConstructor)
        } else {
            composer.v()
        }
        val columnUpdater = g6_2.c(composer)
        g6_2.i(columnUpdater, columnPolicy, nodeFactory.d())
        g6_2.i(columnUpdater, columnLocals, nodeFactory.f())
        g6_2.d(columnUpdater, columnKeyHash, nodeFactory.c())
        g6_2.g(columnUpdater, nodeFactory.a())
        g6_2.i(columnUpdater, columnModifier, nodeFactory.e())
        val columnScope = h0_2.a
        val titleSize = h5.x_2.e(12)
        val fontWeights = e0_2.b
        val titleWeight = fontWeights.c()
        t1_2.j(
            "价格区间（元）", a3_2.r(baseModifier, 0.0f, h5.i_2.k(38f), 0.0f, 0.0f, 13, null),
            0L, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            1597494, 0, 262060
        )
        val priceSpacing = arrangement.n(h5.i_2.k(4f))
        val priceRowAlignment = alignment.i()
        val priceRowModifier = s3_2.h(
            a3_2.r(baseModifier, 0.0f, h5.i_2.k(smallSpacing), 0.0f, 0.0f, 13, null), 0.0f, 1, null
        )
        // Emit the price input row node
        val priceRowPolicy = m3_2.b(priceSpacing, priceRowAlignment, composer, 54)
        val priceRowKeyHash = s2.m_2.b(composer, 0).hashCode()
        val priceRowLocals = composer.u()
        val priceRowMaterialized = k_2.e(composer, priceRowModifier)
        val priceRowConstructor = nodeFactory.b()
        if (composer.l() == null) {
            s2.m_2.d()
        }
        composer.M()
        if (composer.h()) {
            composer.c(priceRowConstructor)
        } else {
            composer.v()
        }
        val priceRowUpdater = g6_2.c(composer)
        g6_2.i(priceRowUpdater, priceRowPolicy, nodeFactory.d())
        g6_2.i(priceRowUpdater, priceRowLocals, nodeFactory.f())
        g6_2.d(priceRowUpdater, priceRowKeyHash, nodeFactory.c())
        g6_2.g(priceRowUpdater, nodeFactory.a())
        g6_2.i(priceRowUpdater, priceRowMaterialized, nodeFactory.e())
        val rowScope = q3_2.a
        // Copies the minPrice and callback slots straight through; 0xc00 marks the placeholder
        // slot as settled, and defaults 4 makes PriceInput use its default modifier for the null
        // argument.
        PriceInput(minPrice, onMinPriceChange, null, "最低价", composer, (dirty and 0xe) or 0xc00 or (dirty and 0x70), 4)
        t1_2.j(
            "-", null, y1_2.d(4289903808L), null, h5.x_2.e(12), null, fontWeights.c(), null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 1597830, 0, 262058
        )
        // Shift the max price flags into the first two parameter slots
        val maxDirty = dirty shr 6
        // Example: a maxPrice change sets 256, which becomes 4 after the shift; an
        // onMaxPriceChange change sets 2048, which becomes 32.
        PriceInput(maxPrice, onMaxPriceChange, null, "最高价", composer, (maxDirty and 0xe) or 0xc00 or (maxDirty and 0x70), 4)
        // Ends the price row; the title and grid after it are children of the column.
        composer.z()
        val categoryTitleSize = h5.x_2.e(12)
        val categoryTitleWeight = fontWeights.c()
        val ellipsis = s.a.b()
        t1_2.j(
            "快消品类目筛选", a3_2.r(baseModifier, 0.0f, h5.i_2.k(36f), 0.0f, 0.0f, 13, null),
            0L, null, categoryTitleSize, null, categoryTitleWeight, null, 0L, null, null, 0L, ellipsis, false, 1, 0,
            null, null, composer, 1597494, 24960, 241580
        )
        // Three columns; fullLineSpan and secondaryItemSpan also span 3, so headers and footers
        // take a whole row. Change all three together.
        val columns = b_2.a_2(3)
        val gridGap = 10f
        val verticalSpacing = arrangement.n(h5.i_2.k(gridGap))
        val horizontalSpacing = arrangement.n(h5.i_2.k(gridGap))
        val gridModifier = g0_2.c(
            columnScope,
            s3_2.h(a3_2.r(baseModifier, 0.0f, h5.i_2.k(gridGap), 0.0f, 0.0f, 13, null), 0.0f, 1, null),
            1.0f, false, 2, null
        )
        // Cached once, but it calls primaryCategories() each time it runs, so the current list is
        // used without rebuilding the lambda.
        var gridContent = composer.H()
        val empty = r_2.a
        if (gridContent === empty.a()) {
            gridContent = { gridScope: z0_2 -> fillFilterGrid(gridScope) }
            composer.w(gridContent)
        }
        p1.i_2.c(
            columns, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false, null,
            gridContent as (z0_2) -> Unit, composer, 1769472, 6, 924
        )
        v3_2.a(
            j_2.d(s3_2.i(s3_2.h(baseModifier, 0.0f, 1, null), h5.i_2.k(1f)), y1_2.d(4294178811L), null, 2, null),
            composer, 6
        )
        val buttonRowAlignment = alignment.i()
        val buttonSpacing = arrangement.n(h5.i_2.k(gridGap))
        val buttonRowModifier = a3_2.n(
            s3_2.h(ug.l_2.j(baseModifier, h5.i_2.k(gridGap)), 0.0f, 1, null), h5.i_2.k(gridGap)
        )
        // Emit the button row node
        val buttonRowPolicy = m3_2.b(buttonSpacing, buttonRowAlignment, composer, 54)
        val buttonRowKeyHash = s2.m_2.b(composer, 0).hashCode()
        val buttonRowLocals = composer.u()
        val buttonRowMaterialized = k_2.e(composer, buttonRowModifier)
        val buttonRowConstructor = nodeFactory.b()
        if (composer.l() == null) {
            s2.m_2.d()
        }
        composer.M()
        if (composer.h()) {
            composer.c(buttonRowConstructor)
        } else {
            composer.v()
        }
        val buttonRowUpdater = g6_2.c(composer)
        g6_2.i(buttonRowUpdater, buttonRowPolicy, nodeFactory.d())
        g6_2.i(buttonRowUpdater, buttonRowLocals, nodeFactory.f())
        g6_2.d(buttonRowUpdater, buttonRowKeyHash, nodeFactory.c())
        g6_2.g(buttonRowUpdater, nodeFactory.a())
        g6_2.i(buttonRowUpdater, buttonRowMaterialized, nodeFactory.e())
        val buttonWidth = 96f
        val resetWidth = h5.i_2.k(buttonWidth)
        val buttonHeight = 46f
        val resetSize = s3_2.a(baseModifier, resetWidth, h5.i_2.k(buttonHeight))
        val buttonRadius = 15f
        val resetBackground = j_2.d(
            l3.h_2.a(resetSize, v1.g_2.e(h5.i_2.k(buttonRadius))), y1_2.d(4294178811L), null, 2, null
        )
        val viewModel = ProductAddFilterPanelVM
        var onReset = composer.H()
        if (onReset === empty.a()) {
            onReset = viewModel::onClickReset
            composer.w(onReset)
        }
        val resetModifier = e1.d0_2.m(resetBackground, false, null, null, null, onReset as () -> Unit, 15, null)
        // Emit the reset button node
        val resetPolicy = q_2.i(alignment.o(), false)
        val resetKeyHash = s2.m_2.b(composer, 0).hashCode()
        val resetLocals = composer.u()
        val resetMaterialized = k_2.e(composer, resetModifier)
        val resetConstructor = nodeFactory.b()
        if (composer.l() == null) {
            s2.m_2.d()
        }
        composer.M()
        if (composer.h()) {
            composer.c(resetConstructor)
        } else {
            composer.v()
        }
        val resetUpdater = g6_2.c(composer)
        g6_2.i(resetUpdater, resetPolicy, nodeFactory.d())
        g6_2.i(resetUpdater, resetLocals, nodeFactory.f())
        g6_2.d(resetUpdater, resetKeyHash, nodeFactory.c())
        g6_2.g(resetUpdater, nodeFactory.a())
        g6_2.i(resetUpdater, resetMaterialized, nodeFactory.e())
        val boxScope = w_2.a
        val resetTextColor = colors.a()
        val resetTextSize = h5.x_2.e(15)
        val textAligns = c5.i_2.b
        val resetAlign = textAligns.a()
        val resetWeight = fontWeights.c()
        t1_2.j(
            "重置", boxScope.a(baseModifier, alignment.e()), resetTextColor, null, resetTextSize, null, resetWeight, null,
            0L, null, c5.i_2.h(resetAlign), 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 261032
        )
        composer.z()
        val confirmBackground = j_2.d(
            l3.h_2.a(
                p3_2.b(rowScope, s3_2.a(baseModifier, h5.i_2.k(buttonWidth), h5.i_2.k(buttonHeight)), 1.0f, false, 2, null),
                v1.g_2.e(h5.i_2.k(buttonRadius))
            ),
            colors.a(), null, 2, null
        )
        var onConfirm = composer.H()
        if (onConfirm === empty.a()) {
            onConfirm = viewModel::onClickConfirm
            composer.w(onConfirm)
        }
        val confirmModifier = e1.d0_2.m(confirmBackground, false, null, null, null, onConfirm as () -> Unit, 15, null)
        // Emit the confirm button node
        val confirmPolicy = q_2.i(alignment.o(), false)
        val confirmKeyHash = s2.m_2.b(composer, 0).hashCode()
        val confirmLocals = composer.u()
        val confirmMaterialized = k_2.e(composer, confirmModifier)
        val confirmConstructor = nodeFactory.b()
        if (composer.l() == null) {
            s2.m_2.d()
        }
        composer.M()
        if (composer.h()) {
            composer.c(confirmConstructor)
        } else {
            composer.v()
        }
        val confirmUpdater = g6_2.c(composer)
        g6_2.i(confirmUpdater, confirmPolicy, nodeFactory.d())
        g6_2.i(confirmUpdater, confirmLocals, nodeFactory.f())
        g6_2.d(confirmUpdater, confirmKeyHash, nodeFactory.c())
        g6_2.g(confirmUpdater, nodeFactory.a())
        g6_2.i(confirmUpdater, confirmMaterialized, nodeFactory.e())
        val confirmTextColor = y1_2.d(4288413483L)
        val confirmTextSize = h5.x_2.e(15)
        val confirmAlign = textAligns.a()
        val confirmWeight = fontWeights.c()
        t1_2.j(
            "确认", boxScope.a(baseModifier, alignment.e()), confirmTextColor, null, confirmTextSize, null, confirmWeight,
            null, 0L, null, c5.i_2.h(confirmAlign), 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 261032
        )
        // Three closes in a row: confirm button, button row, then column. Each M above needs
        // exactly one z.
        composer.z()
        composer.z()
        composer.z()
        if (d0_2.m()) {
            d0_2.p()
        }
    } else {
        composer.O()
    }
    val scope = composer.n()
    if (scope != null) {
        scope.a { nextComposer: r_2, force: Int ->
            recomposeFloatingPanel(minPrice, onMinPriceChange, maxPrice, onMaxPriceChange, changed, nextComposer, force)
        }
    }
}

/**
 * An empty list adds no items; each primary category adds a header, its subcategories, then a
 * footer, in list order.
 */
fun fillFilterGrid(gridScope: z0_2) {
    val iterator = ProductAddFilterPanelVM.primaryCategories().iterator()
    while (iterator.hasNext()) {
        addPrimaryLevelGroup(gridScope, iterator.next())
    }
}

fun recomposeFloatingPanel(
    minPrice: String,
    onMinPriceChange: (String) -> Unit,
    maxPrice: String,
    onMaxPriceChange: (String) -> Unit,
    changed: Int,
    composer: r_2,
    force: Int
) {
    FloatingPanel(minPrice, onMinPriceChange, maxPrice, onMaxPriceChange, composer, u3_2.a(changed or 1))
}

fun addPrimaryLevelGroup(gridScope: z0_2, primary: FilterCategory) {
    // The header spans a full row, so each group's chips start on a new row.
    z0_2.j(
        gridScope, null, { spanScope: p1.d0_2 -> fullLineSpan(spanScope) }, null,
        a3.m_2.c(-1186782096, true) { itemScope: b0_2, composer: r_2, changed: Int ->
            PrimaryLevelGroup(primary, itemScope, composer, changed)
        }, 5, null
    )
    val subCategories = primary.subCategories
    // Subcategory ids are the item keys; two subcategories with the same id anywhere in the grid
    // would share a key.
    val keyOf = { category: FilterCategory.SubCategory -> itemKey(category) }
    // Every subcategory gets the same null content type.
    val contentTypeOf = NullLambda
    gridScope.h(
        subCategories.size,
        { index: Int -> keyOf(subCategories[index]) },
        null,
        { index: Int -> contentTypeOf(subCategories[index]) },
        a3.m_2.c(-1117249557, true) { itemScope: b0_2, index: Int, composer: r_2, changed: Int ->
            var dirty: Int
            if ((changed and 6) == 0) {
                // Here itemScope sits in bits 1-3 and index in bits 4-6, with the same high and
                // low codes as above.
                dirty = (if (composer.X(itemScope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(index)) 32 else 16)
            }
            // 146 = 2 + 16 + 128; under mask 0x93 the first argument is false only when both slots
            // are unchanged, bit 7 is set and bit 0 is clear.
            if (composer.r((dirty and 0x93) != 146, dirty and 1)) {
                if (d0_2.m()) {
                    d0_2.q(
                        -1117249557, dirty, -1,
                        "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                    )
                }
                val category = subCategories[index]
                // One S follows each Y; keep them paired around the item.
                composer.Y(-1783665822)
                SecondaryLevelItemWrapper(category, composer, 0)
                composer.S()
                if (d0_2.m()) {
                    d0_2.p()
                }
            } else {
                composer.O()
            }
        } as (b0_2, Int, r_2, Int) -> Unit
    )
    // The footer also spans the full row, ending the group before the next header.
    z0_2.j(
        gridScope, null, { spanScope: p1.d0_2 -> secondaryItemSpan(spanScope) }, null,
        ProductAddFilterPanelComposables.gridFooterContent(), 5, null
    )
}

fun fullLineSpan(spanScope: p1.d0_2): p1.c_2 {
    return p1.c_2.a(p1.d1_2.a(3))
}

fun PrimaryLevelGroup(primary: FilterCategory, itemScope: b0_2, composer: r_2, changed: Int) {
    // 0x11 keeps bits 0 and 4; the first argument is false only for the value 16.
    if (composer.r((changed and 0x11) != 16, changed and 1)) {
        if (d0_2.m()) {
            d0_2.q(
                -1186782096, changed, -1,
                "com.example.app.ui.compose.ui.product.add.PrimaryLevelGroup.<anonymous> (ProductAddFilterPanel.kt:248)"
            )
        }
        t1_2.j(
            primary.name, null, w1_2.b.a(), null, h5.x_2.e(12), null, e0_2.b.c(), null, 0L, null, null, 0L, s.a.b(),
            false, 1, 0, null, null, composer, 1597824, 24960, 241578
        )
        if (d0_2.m()) {
            d0_2.p()
        }
    } else {
        composer.O()
    }
}

fun itemKey(category: FilterCategory.SubCategory): Any {
    return category.id
}

fun secondaryItemSpan(spanScope: p1.d0_2): p1.c_2 {
    return p1.c_2.a(p1.d1_2.a(3))
}

fun isSelected(category: FilterCategory.SubCategory): Boolean {
    return ProductAddFilterPanelVM.selectedCategories().contains(category)
}

fun readBooleanState(state: a6_2<Boolean>): Boolean {
    return state.value
}

fun toggleCategory(category: FilterCategory.SubCategory) {
    ProductAddFilterPanelVM.onClickCategory(category)
}

/**
 * Fixed-size text field with a placeholder. In defaults, bit 4 selects the default modifier and
 * bit 8 the default placeholder.
 */
fun PriceInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: m_2?,
    placeholder: String?,
    parentComposer: r_2,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val composer = parentComposer.j(1642115931)
    if ((changed and 6) == 0) {
        dirty = (if (composer.X(value)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.J(onValueChange)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var actualModifier: m_2?
    if (modifierDefault != 0) {
        // 0x180 contains 128, the bit 1170 expects, so a defaulted modifier alone never makes the
        // check below true. 0xc00 and 1024 work the same for the placeholder.
        dirty = dirty or 0x180
        actualModifier = modifier
    } else if ((changed and 0x180) == 0) {
        actualModifier = modifier
        dirty = dirty or (if (composer.X(modifier)) 256 else 128)
    } else {
        actualModifier = modifier
    }
    val placeholderDefault = defaults and 8
    var actualPlaceholder: String?
    if (placeholderDefault != 0) {
        dirty = dirty or 0xc00
        actualPlaceholder = placeholder
    } else if ((changed and 0xc00) == 0) {
        actualPlaceholder = placeholder
        dirty = dirty or (if (composer.X(placeholder)) 2048 else 1024)
    } else {
        actualPlaceholder = placeholder
    }
    if (composer.r((dirty and 0x493) != 1170, dirty and 1)) {
        // Defaults are applied only on this path; when the body does not run, the argument as
        // passed is kept.
        if (modifierDefault != 0) {
            actualModifier = m_2.e0
        }
        if (placeholderDefault != 0) {
            actualPlaceholder = ""
        }
        if (d0_2.m()) {
            d0_2.q(
                1642115931, dirty, -1,
                "com.example.app.ui.compose.ui.product.add.PriceInput (ProductAddFilterPanel.kt:211)"
            )
        }
        val fieldModifier = a3_2.n(
            j_2.c(
                s3_2.s(actualModifier, h5.i_2.k(106f), h5.i_2.k(35f)), y1_2.d(4294178811L),
                v1.g_2.e(h5.i_2.k(8f))
            ),
            h5.i_2.k(4f)
        )
        val alignment = e_2.a
        // Emit the input container node
        val boxPolicy = q_2.i(alignment.o(), false)
        val keyHash = s2.m_2.b(composer, 0).hashCode()
        val localMap = composer.u()
        val materializedModifier = k_2.e(composer, fieldModifier)
        val nodeFactory = g_2.c0
        val constructor = nodeFactory.b()
        if (composer.l() == null) {
            s2.m_2.d()
        }
        composer.M()
        if (composer.h()) {
            composer.c(constructor)
        } else {
            composer.v()
        }
        val updater = g6_2.c(composer)
        g6_2.i(updater, boxPolicy, nodeFactory.d())
        g6_2.i(updater, localMap, nodeFactory.f())
        g6_2.d(updater, keyHash, nodeFactory.c())
        g6_2.g(updater, nodeFactory.a())
        g6_2.i(updater, materializedModifier, nodeFactory.e())
        val boxScope = w_2.a
        val textStyle = b4_2.c(
            b4_2.d.a(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
            null, c5.i_2.b.a(), 0, 0L, null, null, null, 0, 0, null, 16744447, null
        )
        val keyboardOptions = x3_2.c(x3_2.g.a(), w4.z_2.b.a(), null, a0_2.b.d(), 0, null, null, null, 122, null)
        val baseModifier = m_2.e0
        i0_2.v(
            value, onValueChange, s3_2.h(boxScope.a(baseModifier, alignment.e()), 0.0f, 1, null), false, false,
            textStyle, keyboardOptions, null, true, 0, 0, null, null, null, null, null, composer,
            (dirty and 0xe) or 0x6000000 or (dirty and 0x70), 0, 65176
        )
        // Show the placeholder only while the input is empty
        if (lo.d0_2.o0(value)) {
            // Each branch makes one Y call with its own key, matched by the single S after the if;
            // keep that count if a branch is added.
            composer.Y(-447168284)
            val hintColor = y1_2.d(4289903808L)
            val hintSize = h5.x_2.e(12)
            val hintWeight = e0_2.b.c()
            t1_2.j(
                actualPlaceholder, boxScope.a(baseModifier, alignment.e()), hintColor, null, hintSize, null, hintWeight,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                ((dirty shr 9) and 0xe) or 0x186180, 0, 262056
            )
        } else {
            composer.Y(-455851539)
        }
        composer.S()
        composer.z()
        if (d0_2.m()) {
            d0_2.p()
        }
    } else {
        composer.O()
    }
    // Captures the values used in this pass, and defaults is forwarded, so the next pass reapplies
    // the same defaults.
    val finalPlaceholder = actualPlaceholder
    val scope = composer.n()
    if (scope != null) {
        val finalModifier = actualModifier
        scope.a { nextComposer: r_2, force: Int ->
            recomposePriceInput(value, onValueChange, finalModifier, finalPlaceholder, changed, defaults, nextComposer, force)
        }
    }
}

fun recomposePriceInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: m_2?,
    placeholder: String?,
    changed: Int,
    defaults: Int,
    composer: r_2,
    force: Int
) {
    // defaults is passed unchanged, so a defaulted modifier or placeholder is chosen again on
    // re-entry.
    PriceInput(value, onValueChange, modifier, placeholder, composer, u3_2.a(changed or 1), defaults)
}
