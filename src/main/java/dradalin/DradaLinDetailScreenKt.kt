package dradalin

import c5.s
import e1.j_2
import e4.i1_2
import g4.g_2
import h3.e_2
import h3.k_2
import h3.m_2
import h4.c1_2
import h4.i3_2
import h5.i_2
import h5.x_2
import java.util.Locale
import kotlin.random.Random
import kotlin.reflect.KFunction0
import m1.a3_2
import m1.b2_2
import m1.d2_2
import m1.g0_2
import m1.h4_2
import m1.h_2
import m1.m3_2
import m1.o2_2
import m1.p3_2
import m1.q3_2
import m1.q_2
import m1.s3_2
import m1.v3_2
import m1.w_2
import o2.t1_2
import o3.m1_2
import o3.w1_2
import o3.y1_2
import network.response.product.Product
import oo.o0_2
import p1.b0_2
import p1.c_2
import p1.d0_2
import p1.d1_2
import p1.z0_2
import com.solnelor.aldania.R
import app.product.search.AvatarAssets
import app.product.search.ProductDetailArgs
import s2.g6_2
import s2.l2_2
import s2.n5_2
import s2.u3_2
import app.ext.d_2
import app.ext.l_2
import v4.e0_2
import repository.MyProductStore
import repository.UserManager
import zh.AppFonts

/**
 * Root screen: a box holding a scrolling-free column with the agent's name, description, a header
 * and the scenario text, then ManageFragment for the user's current agent or RecommendFragment for
 * any other, plus a bottom button and an optional confirmation dialog.
 */
fun DradaLinDetailScreen(composer: s2.r_2, changed: Int) {
    val composer2 = composer.j(-253257069)
    if (composer2.r(changed != 0, changed and 1)) {
        if (s2.d0_2.m()) {
            s2.d0_2.q(-253257069, changed, -1, "com.example.app.ui.compose.ui.agent.DradaLinDetailScreen (DradaLinDetailScreen.kt:77)")
        }
        val modifier = m_2.e0
        val alignment = e_2.a
        val rootPolicy = q_2.i(alignment.o(), false)
        val rootHash = s2.m_2.b(composer2, 0).hashCode()
        val rootLocals = composer2.u()
        val rootModifier = k_2.e(composer2, modifier)
        val node = g_2.c0
        val rootFactory = node.b()
        if (composer2.l() == null) {
            s2.m_2.d()
        }
        composer2.M()
        if (composer2.h()) {
            composer2.c(rootFactory)
        } else {
            composer2.v()
        }
        val rootUpdater = g6_2.c(composer2)
        g6_2.i(rootUpdater, rootPolicy, node.d())
        g6_2.i(rootUpdater, rootLocals, node.f())
        g6_2.d(rootUpdater, rootHash, node.c())
        g6_2.g(rootUpdater, node.a())
        g6_2.i(rootUpdater, rootModifier, node.e())
        val boxScope = w_2.a
        // Distance from the top of the confirm button to the bottom of the window.
        var heightState = composer2.H()
        val composerCompanion = s2.r_2.a
        if (heightState === composerCompanion.a()) {
            // Starts at 0 until the button reports its position, so the grid footer first reserves
            // only the navigation bar height.
            heightState = n5_2.g(i_2.d(i_2.k(0f)), null, 2, null)
            composer2.w(heightState)
        }
        val bottomBarHeight = heightState as l2_2<i_2>
        // Gradient stops: the first 20% of the height blends from the first colour into the
        // second, and the remaining 80% stays the second colour.
        val columnModifier = j_2.b(
            s3_2.f(modifier, 0f, 1, null),
            m1_2.a_2.e(
                m1_2.b,
                arrayOf(
                    0.0f to w1_2.j(y1_2.d(4294967295L)),
                    0.2f to w1_2.j(y1_2.d(4294178811L)),
                    1.0f to w1_2.j(y1_2.d(4294178811L))
                ),
                0f, 0f, 0, 14, null
            ),
            null, 0f, 6, null
        )
        val columnPolicy = m1.d0_2.a(h_2.a.g(), alignment.k(), composer2, 0)
        val columnHash = s2.m_2.b(composer2, 0).hashCode()
        val columnLocals = composer2.u()
        val columnMaterialized = k_2.e(composer2, columnModifier)
        val columnFactory = node.b()
        if (composer2.l() == null) {
            s2.m_2.d()
        }
        composer2.M()
        if (composer2.h()) {
            composer2.c(columnFactory)
        } else {
            composer2.v()
        }
        val columnUpdater = g6_2.c(composer2)
        g6_2.i(columnUpdater, columnPolicy, node.d())
        g6_2.i(columnUpdater, columnLocals, node.f())
        g6_2.d(columnUpdater, columnHash, node.c())
        g6_2.g(columnUpdater, node.a())
        g6_2.i(columnUpdater, columnMaterialized, node.e())
        val columnScope = m1.h0_2.a
        val store = DradaLinDetailStore
        val padding10 = 10f
        nj.v_2.c(store.agent.name, l_2.n(a3_2.p(modifier, i_2.k(padding10), 0f, 2, null), 0f, 1, null), null, null, null, composer2, 0, 28)
        val colors = w1_2.b
        val weights = e0_2.b
        val padding20 = 20f
        t1_2.j(store.description, a3_2.r(modifier, i_2.k(padding20), i_2.k(padding10), i_2.k(padding20), 0f, 8, null), colors.a(), null, x_2.e(13), null, weights.c(), null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer2, 1597824, 0, 262056)
        val headerModifier = b2_2.b(a3_2.r(modifier, i_2.k(padding20), i_2.k(padding10), i_2.k(padding20), 0f, 8, null), d2_2.Max)
        val headerPolicy = q_2.i(alignment.o(), false)
        val headerHash = s2.m_2.b(composer2, 0).hashCode()
        val headerLocals = composer2.u()
        val headerMaterialized = k_2.e(composer2, headerModifier)
        val headerFactory = node.b()
        if (composer2.l() == null) {
            s2.m_2.d()
        }
        composer2.M()
        if (composer2.h()) {
            composer2.c(headerFactory)
        } else {
            composer2.v()
        }
        val headerUpdater = g6_2.c(composer2)
        g6_2.i(headerUpdater, headerPolicy, node.d())
        g6_2.i(headerUpdater, headerLocals, node.f())
        g6_2.d(headerUpdater, headerHash, node.c())
        g6_2.g(headerUpdater, node.a())
        g6_2.i(headerUpdater, headerMaterialized, node.e())
        q_2.b(j_2.d(s3_2.i(s3_2.h(boxScope.a(modifier, alignment.b()), 0f, 1, null), i_2.k(5f)), y1_2.d(4288413483L), null, 2, null),
            composer2, 0)
        t1_2.j("\u9002\u7528\u573a\u666f\u548c\u7528\u6237\u4eba\u7fa4", null, colors.a(), null, x_2.e(17), null, weights.a(),
            AppFonts.title, 0L, null, null, 0L, s.a.b(), false, 1, 0, null, null, composer2, 14180742, 24960, 241450)
        composer2.z()
        t1_2.j(store.scenarioText, a3_2.r(modifier, i_2.k(padding20), i_2.k(padding10), i_2.k(padding20), 0f, 8, null), colors.a(), null, x_2.e(13), null, weights.c(), null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 262056)
        // Read from UserManager during composition; when the store's agent is already the user's
        // agent the list becomes the management header instead of the selectable grid.
        if (UserManager.userInfo.value.agentId == store.agent.id) {
            composer2.Y(1905269027)
            ManageFragment(composer2, 0)
            composer2.S()
        } else {
            composer2.Y(1905323091)
            RecommendFragment(columnScope, getDpValue(bottomBarHeight), composer2, 6)
            composer2.S()
        }
        composer2.z()
        // Same agent test as above, evaluated after the column closes, so the button is a child of
        // the outer box and overlays the bottom of the grid rather than taking column space.
        if (UserManager.userInfo.value.agentId != store.agent.id) {
            composer2.Y(-1333596592)
            val density: h5.e_2 = composer2.D(c1_2.f())
            val windowInfo: i3_2 = composer2.D(c1_2.t())
            val bottomAligned = boxScope.a(modifier, alignment.b())
            val margin40 = 40f
            val buttonModifier = j_2.d(l3.h_2.a(s3_2.i(s3_2.h(l_2.j(a3_2.r(bottomAligned, i_2.k(margin40), 0f, i_2.k(margin40), 0f, 10, null),
                i_2.k(padding20)), 0f, 1, null), i_2.k(55f)), v1.g_2.h()), colors.a(), null, 2, null)
            val enabled = UserManager.userInfo.value.agentId != store.agent.id
            val storeChanged = composer2.J(store)
            var onConfirm = composer2.H()
            // The bound reference is rebuilt only when the store instance differs or H() still
            // yields the companion a() marker; otherwise the earlier instance from H() is kept.
            if (storeChanged || onConfirm === composerCompanion.a()) {
                onConfirm = store::onClickConfirm
                composer2.w(onConfirm)
            }
            val clickableModifier = a3_2.n(e1.d0_2.m(buttonModifier, enabled, null, null, null, onConfirm as KFunction0<Unit>, 14, null), i_2.k(padding10))
            // The position callback captures both density and windowInfo, so it is rebuilt
            // whenever either one differs.
            val layoutChanged = composer2.X(density) or composer2.X(windowInfo)
            var onPositioned = composer2.H()
            if (layoutChanged || onPositioned === composerCompanion.a()) {
                // The low 32 bits of the packed window value and of the packed position are the
                // vertical parts; the high halves are ignored. With a 2400 window and a button top
                // at 2160, 240 is passed to density.O1 before being stored.
                val positioned: (e4.a0_2) -> Unit = { coordinates ->
                    setDpValue(
                        bottomBarHeight,
                        density.O1((windowInfo.a() and 0xffffffffL).toInt() - Float.fromBits((e4.b0_2.h(coordinates) and 0xffffffffL).toInt()))
                    )
                }
                onPositioned = positioned
                composer2.w(onPositioned)
            }
            val positionedModifier = i1_2.a(clickableModifier, onPositioned as (e4.a0_2) -> Unit)
            val buttonPolicy = q_2.i(alignment.o(), false)
            val buttonHash = s2.m_2.b(composer2, 0).hashCode()
            val buttonLocals = composer2.u()
            val buttonMaterialized = k_2.e(composer2, positionedModifier)
            val buttonFactory = node.b()
            if (composer2.l() == null) {
                s2.m_2.d()
            }
            composer2.M()
            if (composer2.h()) {
                composer2.c(buttonFactory)
            } else {
                composer2.v()
            }
            val buttonUpdater = g6_2.c(composer2)
            g6_2.i(buttonUpdater, buttonPolicy, node.d())
            g6_2.i(buttonUpdater, buttonLocals, node.f())
            g6_2.d(buttonUpdater, buttonHash, node.c())
            g6_2.g(buttonUpdater, node.a())
            g6_2.i(buttonUpdater, buttonMaterialized, node.e())
            // Plain label when nothing is selected; otherwise the longer label with the selection
            // count between the brackets, so 3 selected products put 3 there.
            val buttonText = if (store.selectedProducts.isEmpty()) "\u4f7f\u7528\u667a\u80fd\u4f53"
            else "\u4f7f\u7528\u667a\u80fd\u4f53\u5e76\u6dfb\u52a0\u5546\u54c1\uff08" + store.selectedProducts.size + "\uff09"
            t1_2.j(buttonText, boxScope.a(modifier, alignment.e()), y1_2.d(4288413483L), null, x_2.e(17), null, weights.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer2, 1597824, 0, 262056)
            composer2.z()
        } else {
            composer2.Y(-1339624759)
        }
        composer2.S()
        composer2.z()
        if (store.showChangeDialog) {
            composer2.Y(1480077726)
            // Message order is fixed prefix, agent name in colour a() and weight a(), then fixed
            // suffix.
            val message = r4.e_2.b_2(0, 1, null)
            message.e("\u60a8\u5373\u5c06\u4f7f\u7528\u667a\u80fd\u4f53 ")
            d_2.e(message, store.agent.name, colors.a(), 0L, weights.a(), null, null, null, null, 0L, null, null, null, 0L, null, null,
                null, null, null, 262132, null)
            message.e("\uff0c\u5e26\u8d27\u5546\u54c1\u4e5f\u5c06\u91cd\u65b0\u914d\u7f6e\uff0c\u662f\u5426\u786e\u8ba4\u5207\u6362\uff1f")
            val annotated = message.n()
            val storeChanged = composer2.J(store)
            // Rebuilt when the store changes because the reference is bound to that store
            // instance.
            var onChangeConfirm = composer2.H()
            if (storeChanged || onChangeConfirm === composerCompanion.a()) {
                onChangeConfirm = store::onClickChangeConfirm
                composer2.w(onChangeConfirm)
            }
            var onDismiss = composer2.H()
            // Built once with no store check, since it only writes to the DradaLinDetailStore
            // object directly.
            if (onDismiss === composerCompanion.a()) {
                val dismiss: () -> Unit = { DradaLinDetailStore.showChangeDialog = false }
                onDismiss = dismiss
                composer2.w(onDismiss)
            }
            pj.j_2.f("\u4f7f\u7528\u667a\u80fd\u4f53", annotated, onChangeConfirm as KFunction0<Unit>, onDismiss as () -> Unit, composer2, 3078)
        } else {
            composer2.Y(1472593551)
        }
        composer2.S()
        if (s2.d0_2.m()) {
            s2.d0_2.p()
        }
    } else {
        composer2.O()
    }
    val updateScope = composer2.n()
    updateScope?.a { restartComposer: s2.r_2, _: Int -> DradaLinDetailScreen(restartComposer, u3_2.a(changed or 1)) }
}

/**
 * Reads the stored height back as a Float through q().
 */
fun getDpValue(state: l2_2<i_2>): Float {
    return state.value.q()
}

/**
 * Wraps the Float with i_2.d before writing, the inverse of getDpValue.
 */
fun setDpValue(state: l2_2<i_2>, value: Float) {
    state.value = i_2.d(value)
}

/**
 * Header row for the user's current agent: a title with the MyProductStore count, a weighted
 * spacer, and a manage link pinned to the row end.
 */
fun ManageFragment(composer: s2.r_2, changed: Int) {
    val composer2 = composer.j(-1129976154)
    if (composer2.r(changed != 0, changed and 1)) {
        if (s2.d0_2.m()) {
            s2.d0_2.q(-1129976154, changed, -1, "com.example.app.ui.compose.ui.agent.ManageFragment (DradaLinDetailScreen.kt:427)")
        }
        val alignment = e_2.a
        val centerVertically = alignment.i()
        val modifier = m_2.e0
        val padding20 = 20f
        val rowModifier = a3_2.r(modifier, i_2.k(padding20), i_2.k(padding20), i_2.k(padding20), 0f, 8, null)
        val rowPolicy = m3_2.b(h_2.a.f(), centerVertically, composer2, 48)
        val rowHash = s2.m_2.b(composer2, 0).hashCode()
        val rowLocals = composer2.u()
        val rowMaterialized = k_2.e(composer2, rowModifier)
        val node = g_2.c0
        val rowFactory = node.b()
        if (composer2.l() == null) {
            s2.m_2.d()
        }
        composer2.M()
        if (composer2.h()) {
            composer2.c(rowFactory)
        } else {
            composer2.v()
        }
        val rowUpdater = g6_2.c(composer2)
        g6_2.i(rowUpdater, rowPolicy, node.d())
        g6_2.i(rowUpdater, rowLocals, node.f())
        g6_2.d(rowUpdater, rowHash, node.c())
        g6_2.g(rowUpdater, node.a())
        g6_2.i(rowUpdater, rowMaterialized, node.e())
        val rowScope = q3_2.a
        val titleModifier = b2_2.b(modifier, d2_2.Max)
        val titlePolicy = q_2.i(alignment.o(), false)
        val titleHash = s2.m_2.b(composer2, 0).hashCode()
        val titleLocals = composer2.u()
        val titleMaterialized = k_2.e(composer2, titleModifier)
        val titleFactory = node.b()
        if (composer2.l() == null) {
            s2.m_2.d()
        }
        composer2.M()
        if (composer2.h()) {
            composer2.c(titleFactory)
        } else {
            composer2.v()
        }
        val titleUpdater = g6_2.c(composer2)
        g6_2.i(titleUpdater, titlePolicy, node.d())
        g6_2.i(titleUpdater, titleLocals, node.f())
        g6_2.d(titleUpdater, titleHash, node.c())
        g6_2.g(titleUpdater, node.a())
        g6_2.i(titleUpdater, titleMaterialized, node.e())
        q_2.b(j_2.d(s3_2.i(s3_2.h(w_2.a.a(modifier, alignment.b()), 0f, 1, null), i_2.k(5f)), y1_2.d(4288413483L), null, 2,
            null), composer2, 0)
        val myProducts = MyProductStore
        // Count suffix appears only when the list is non-empty; 5 products give the title followed
        // by (5).
        val title = if (myProducts.products.isEmpty()) "\u6211\u7684\u9009\u54c1"
        else "\u6211\u7684\u9009\u54c1(" + myProducts.products.size + ")"
        val colors = w1_2.b
        val weights = e0_2.b
        t1_2.j(title, null, colors.a(), null, x_2.e(17), null, weights.a(), AppFonts.title, 0L, null, null, 0L, s.a.b(), false, 1, 0, null, null, composer2,
            14180736, 24960, 241450)
        composer2.z()
        // Weight 1.0 takes all remaining row width, which pushes the manage link to the far end.
        v3_2.a(p3_2.b(rowScope, modifier, 1.0f, false, 2, null), composer2, 0)
        val store = DradaLinDetailStore
        val storeChanged = composer2.J(store)
        var onManage = composer2.H()
        if (storeChanged || onManage === s2.r_2.a.a()) {
            // Bound to the store instance, so it is rebuilt when composer2.J(store) reports a
            // change.
            onManage = store::onClickManage
            composer2.w(onManage)
        }
        val manageModifier = a3_2.n(e1.d0_2.m(modifier, false, null, null, null, onManage as KFunction0<Unit>, 15, null), i_2.k(10f))
        val managePolicy = q_2.i(alignment.o(), false)
        val manageHash = s2.m_2.b(composer2, 0).hashCode()
        val manageLocals = composer2.u()
        val manageMaterialized = k_2.e(composer2, manageModifier)
        val manageFactory = node.b()
        if (composer2.l() == null) {
            s2.m_2.d()
        }
        composer2.M()
        if (composer2.h()) {
            composer2.c(manageFactory)
        } else {
            composer2.v()
        }
        val manageUpdater = g6_2.c(composer2)
        g6_2.i(manageUpdater, managePolicy, node.d())
        g6_2.i(manageUpdater, manageLocals, node.f())
        g6_2.d(manageUpdater, manageHash, node.c())
        g6_2.g(manageUpdater, node.a())
        g6_2.i(manageUpdater, manageMaterialized, node.e())
        t1_2.j("\u7ba1\u7406\u6211\u7684\u5546\u54c1 >", null, colors.a(), null, x_2.e(13), null, weights.c(), null, 0L,
            c5.j_2.b.d(), null, 0L, 0, false, 0, 0, null, null, composer2, 806904198, 0, 261546)
        composer2.z()
        composer2.z()
        var loadEffect = composer2.H()
        if (loadEffect === s2.r_2.a.a()) {
            // Keyed on Unit, so loadMyProducts starts once when this fragment enters composition
            // and not again on later passes.
            val load: suspend o0_2.() -> Unit = { DradaLinDetailStore.loadMyProducts() }
            loadEffect = load
            composer2.w(loadEffect)
        }
        s2.i1_2.f(Unit, loadEffect as suspend o0_2.() -> Unit, composer2, 6)
        if (s2.d0_2.m()) {
            s2.d0_2.p()
        }
    } else {
        composer2.O()
    }
    val updateScope = composer2.n()
    updateScope?.a { restartComposer: s2.r_2, _: Int -> ManageFragment(restartComposer, u3_2.a(changed or 1)) }
}

/**
 * Bit 1 of defaults replaces product with a new Product(); bit 2 forces showTag to false. In
 * changed, mask 6 carries the product state and mask 0x30 the tag state.
 */
fun ProductItem(product: Product, showTag: Boolean, composer: s2.r_2, changed: Int, defaults: Int) {
    val composer2 = composer.j(202228522)
    var item = product
    var tag = showTag
    var dirty = changed
    if ((changed and 6) == 0) {
        // Per argument, 4 or 32 mark a changed value and 2 or 16 an unchanged one; a defaulted tag
        // is marked 0x30 and treated as fixed.
        dirty = changed or (if ((defaults and 1) == 0 && composer2.J(product)) 4 else 2)
    }
    val tagDefault = defaults and 2
    if (tagDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer2.b(tag)) 32 else 16)
    }
    // Skipping is only possible when dirty and 0x13 equals 18, that is, both arguments unchanged
    // (2 + 16) and bit 0 clear.
    if (composer2.r((dirty and 0x13) != 18, dirty and 1)) {
        composer2.K()
        if ((changed and 1) != 0 && !app.base.R()) {
            composer2.O()
            if ((defaults and 1) != 0) {
                dirty = dirty and 0xe.inv()
            }
        } else {
            if ((defaults and 1) != 0) {
                item = Product()
                dirty = dirty and 0xe.inv()
            }
            if (tagDefault != 0) {
                tag = false
            }
        }
        composer2.A()
        if (s2.d0_2.m()) {
            s2.d0_2.q(202228522, dirty, -1, "com.example.app.ui.compose.ui.agent.ProductItem (DradaLinDetailScreen.kt:273)")
        }
        // Three random avatars, picked once per item.
        var avatarsValue = composer2.H()
        if (avatarsValue === s2.r_2.a.a()) {
            val list = ArrayList<Int>(3)
            avatarsValue = list
            for (i in 0 until 3) {
                list.add(AvatarAssets.avatars.random(Random.Default))
            }
            composer2.w(avatarsValue)
        }
        val avatars = avatarsValue as List<Int>
        val navigator: yr.l_2 = composer2.D(yr.j_2.l())
        var countValue = composer2.H()
        val composerCompanion = s2.r_2.a
        if (countValue === composerCompanion.a()) {
            // Inclusive range 1 to 100, chosen once per item and kept across passes so the number
            // does not jump.
            countValue = IntRange(1, 100).random(Random.Default)
            composer2.w(countValue)
        }
        val salesCount = countValue as Int
        val modifier = m_2.e0
        val alignment = e_2.a
        val rootPolicy = q_2.i(alignment.o(), false)
        val rootHash = s2.m_2.b(composer2, 0).hashCode()
        val rootLocals = composer2.u()
        val rootModifier = k_2.e(composer2, modifier)
        val node = g_2.c0
        val rootFactory = node.b()
        if (composer2.l() == null) {
            s2.m_2.d()
        }
        composer2.M()
        if (composer2.h()) {
            composer2.c(rootFactory)
        } else {
            composer2.v()
        }
        val rootUpdater = g6_2.c(composer2)
        g6_2.i(rootUpdater, rootPolicy, node.d())
        g6_2.i(rootUpdater, rootLocals, node.f())
        g6_2.d(rootUpdater, rootHash, node.c())
        g6_2.g(rootUpdater, node.a())
        g6_2.i(rootUpdater, rootModifier, node.e())
        val boxScope = w_2.a
        val cardModifier = j_2.d(l3.h_2.a(s3_2.h(modifier, 0f, 1, null), v1.g_2.e(i_2.k(8f))), w1_2.b.i(), null, 2, null)
        // Rebuilt when item or navigator changes so a reused card never opens the previous
        // product.
        val clickChanged = composer2.J(item) or composer2.J(navigator)
        var onCardClick = composer2.H()
        if (clickChanged || onCardClick === composerCompanion.a()) {
            val clicked = item
            // Writes the product and source 0 into the shared ProductDetailArgs object before
            // navigating; a later click overwrites both fields.
            val openDetail: () -> Unit = {
                val args = ProductDetailArgs
                args.product = clicked
                args.source = 0
                navigator.g("/product/detail")
            }
            onCardClick = openDetail
            composer2.w(onCardClick)
        }
        val cardClickable = e1.d0_2.m(cardModifier, false, null, null, null, onCardClick as () -> Unit, 15, null)
        val arrangement = h_2.a
        val columnPolicy = m1.d0_2.a(arrangement.g(), alignment.k(), composer2, 0)
        val columnHash = s2.m_2.b(composer2, 0).hashCode()
        val columnLocals = composer2.u()
        val columnMaterialized = k_2.e(composer2, cardClickable)
        val columnFactory = node.b()
        if (composer2.l() == null) {
            s2.m_2.d()
        }
        composer2.M()
        if (composer2.h()) {
            composer2.c(columnFactory)
        } else {
            composer2.v()
        }
        val columnUpdater = g6_2.c(composer2)
        g6_2.i(columnUpdater, columnPolicy, node.d())
        g6_2.i(columnUpdater, columnLocals, node.f())
        g6_2.d(columnUpdater, columnHash, node.c())
        g6_2.g(columnUpdater, node.a())
        g6_2.i(columnUpdater, columnMaterialized, node.e())
        // Items without images still get the image slot, with an empty URL as the argument.
        val firstImage = item.images.firstOrNull()
        val imageUrl = firstImage ?: ""
        val crop = e4.l_2.a.a()
        ab.r_2.a(imageUrl, null,
            j_2.d(m1.j_2.b(s3_2.h(modifier, 0f, 1, null), 1.0f, false, 2, null), y1_2.d(4294506744L), null, 2,
                null), null, null, null, crop, 0f, null, 0, false, composer2, 1573296, 0, 1976)
        val centerVertically = alignment.i()
        val padding10 = 10f
        val nameRowModifier = s3_2.h(a3_2.r(modifier, i_2.k(padding10), i_2.k(12f), i_2.k(padding10), 0f, 8, null), 0f, 1, null)
        val nameRowPolicy = m3_2.b(arrangement.f(), centerVertically, composer2, 48)
        val nameRowHash = s2.m_2.b(composer2, 0).hashCode()
        val nameRowLocals = composer2.u()
        val nameRowMaterialized = k_2.e(composer2, nameRowModifier)
        val nameRowFactory = node.b()
        if (composer2.l() == null) {
            s2.m_2.d()
        }
        composer2.M()
        if (composer2.h()) {
            composer2.c(nameRowFactory)
        } else {
            composer2.v()
        }
        val nameRowUpdater = g6_2.c(composer2)
        g6_2.i(nameRowUpdater, nameRowPolicy, node.d())
        g6_2.i(nameRowUpdater, nameRowLocals, node.f())
        g6_2.d(nameRowUpdater, nameRowHash, node.c())
        g6_2.g(nameRowUpdater, node.a())
        g6_2.i(nameRowUpdater, nameRowMaterialized, node.e())
        if (tag) {
            composer2.Y(-508089567)
            e1.i1_2.c(m4.c_2.c(R.drawable.ic_product_tag, composer2, 0), null, a3_2.r(modifier, 0f, 0f, i_2.k(4f), 0f, 11, null), null,
                null, 0f, null, composer2, s3.c_2.g or 0x1b0, 120)
        } else {
            composer2.Y(-520489288)
        }
        composer2.S()
        t1_2.j(item.name, null, 0L, null, 0L, null, e0_2.b.a(), null, 0L, null, null, 0L, s.a.b(), false, 1, 0,
            null, null, composer2, 1572864, 24960, 241598)
        composer2.z()
        val avatarRowModifier = s3_2.h(a3_2.r(modifier, i_2.k(padding10), i_2.k(6f), i_2.k(padding10), 0f, 8, null), 0f, 1, null)
        val avatarRowPolicy = m3_2.b(arrangement.n(i_2.k(4f)), alignment.i(), composer2, 54)
        val avatarRowHash = s2.m_2.b(composer2, 0).hashCode()
        val avatarRowLocals = composer2.u()
        val avatarRowMaterialized = k_2.e(composer2, avatarRowModifier)
        val avatarRowFactory = node.b()
        if (composer2.l() == null) {
            s2.m_2.d()
        }
        composer2.M()
        if (composer2.h()) {
            composer2.c(avatarRowFactory)
        } else {
            composer2.v()
        }
        val avatarRowUpdater = g6_2.c(composer2)
        g6_2.i(avatarRowUpdater, avatarRowPolicy, node.d())
        g6_2.i(avatarRowUpdater, avatarRowLocals, node.f())
        g6_2.d(avatarRowUpdater, avatarRowHash, node.c())
        g6_2.g(avatarRowUpdater, node.a())
        g6_2.i(avatarRowUpdater, avatarRowMaterialized, node.e())
        val avatarSize = i_2.k(20f)
        val spacing2 = 2f
        // Stack is twice the avatar size wide: 20 × 2 = 40 wide and 20 high.
        val stackModifier = s3_2.s(modifier, i_2.k(avatarSize * spacing2), avatarSize)
        val stackPolicy = q_2.i(alignment.o(), false)
        val stackHash = s2.m_2.b(composer2, 0).hashCode()
        val stackLocals = composer2.u()
        val stackMaterialized = k_2.e(composer2, stackModifier)
        val stackFactory = node.b()
        if (composer2.l() == null) {
            s2.m_2.d()
        }
        composer2.M()
        if (composer2.h()) {
            composer2.c(stackFactory)
        } else {
            composer2.v()
        }
        val stackUpdater = g6_2.c(composer2)
        g6_2.i(stackUpdater, stackPolicy, node.d())
        g6_2.i(stackUpdater, stackLocals, node.f())
        g6_2.d(stackUpdater, stackHash, node.c())
        g6_2.g(stackUpdater, node.a())
        g6_2.i(stackUpdater, stackMaterialized, node.e())
        composer2.Y(1734716482)
        // Avatars overlap by half their width, drawn from the last one to the first.
        for (index in 2 downTo 0) {
            // Every iteration calls Y and both branches call S, so the calls stay paired even when
            // an avatar is missing.
            composer2.Y(-2058338918)
            val avatar = avatars.getOrNull(index)
            if (avatar != null) {
                val cropInside = e4.l_2.a.d()
                ab.r_2.a(avatar, null,
                    e1.p_2.g(j_2.d(l3.h_2.a(o2_2.f(s3_2.r(m_2.e0, avatarSize), i_2.k(i_2.k(avatarSize / spacing2) * index), 0f, 2,
                        null), v1.g_2.h()), y1_2.d(4294506744L), null, 2, null), i_2.k(1f), w1_2.b.i(), v1.g_2.h()),
                    null, null, null, cropInside, 0f, null, 0, false, composer2, 1572912, 0, 1976)
                composer2.S()
            } else {
                composer2.S()
            }
        }
        composer2.S()
        composer2.z()
        val influencerIcon = m4.c_2.c(R.drawable.ic_influencer, composer2, 0)
        val modifier2 = m_2.e0
        val padding1 = 1f
        val iconModifier = a3_2.r(modifier2, 0f, i_2.k(padding1), 0f, 0f, 13, null)
        val painterFlags = s3.c_2.g
        e1.i1_2.c(influencerIcon, null, iconModifier, null, null, 0f, null, composer2, painterFlags or 0x1b0, 120)
        // Only a count of 100 exceeds 99, so 99+ appears for exactly one of the hundred possible
        // values.
        val salesText = (if (salesCount > 99) "99+" else salesCount).toString() + "\u8fbe\u4eba\u5e26\u8d27\u4e2d"
        val weights = e0_2.b
        t1_2.j(salesText, null, y1_2.d(4289903808L), null, x_2.e(10), null, weights.c(), null, 0L, null, null, 0L, s.a.b(), false, 1, 0, null, null,
            composer2, 1597824, 24960, 241578)
        composer2.z()
        val alignment2 = e_2.a
        val bottom = alignment2.a()
        val padding5 = 5f
        val priceRowModifier = s3_2.h(a3_2.q(modifier2, i_2.k(padding10), i_2.k(padding5), i_2.k(padding10), i_2.k(padding10)), 0f, 1, null)
        val priceRowPolicy = m3_2.b(h_2.a.f(), bottom, composer2, 48)
        val priceRowHash = s2.m_2.b(composer2, 0).hashCode()
        val priceRowLocals = composer2.u()
        val priceRowMaterialized = k_2.e(composer2, priceRowModifier)
        val node2 = g_2.c0
        val priceRowFactory = node2.b()
        if (composer2.l() == null) {
            s2.m_2.d()
        }
        composer2.M()
        if (composer2.h()) {
            composer2.c(priceRowFactory)
        } else {
            composer2.v()
        }
        val priceRowUpdater = g6_2.c(composer2)
        g6_2.i(priceRowUpdater, priceRowPolicy, node2.d())
        g6_2.i(priceRowUpdater, priceRowLocals, node2.f())
        g6_2.d(priceRowUpdater, priceRowHash, node2.c())
        g6_2.g(priceRowUpdater, node2.a())
        g6_2.i(priceRowUpdater, priceRowMaterialized, node2.e())
        val priceRowScope = q3_2.a
        // Locale.ROOT keeps a dot as the decimal separator on every device. Two fixed decimals, so
        // 12.5 prints as the prefix followed by 12.50.
        val price = String.format(Locale.ROOT, "\u00a5%.2f", item.price)
        val colors = w1_2.b
        val fonts = AppFonts
        t1_2.j(price, a3_2.r(modifier2, i_2.k(spacing2), 0f, 0f, 0f, 14, null), colors.a(), null, x_2.e(12), null, weights.c(), fonts.number, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, composer2, 14180784, 0, 261928)
        v3_2.a(p3_2.b(priceRowScope, modifier2, 1.0f, false, 2, null), composer2, 0)
        // Label, currency sign and amount are appended in that order. The sign and amount use the
        // number font, and the amount is size 15 against the base size 12.
        val commission = r4.e_2.b_2(0, 1, null)
        commission.e("\u4f63\u91d1 ")
        d_2.e(commission, "\u00a5", 0L, 0L, null, null, null, fonts.number, null, 0L, null, null, null, 0L, null, null, null,
            null, null, 262078, null)
        val commissionValue = item.commission.toString()
        d_2.e(commission, commissionValue, 0L, x_2.e(15), null, null, null, fonts.number, null, 0L, null, null, null, 0L, null, null, null,
            null, null, 262074, null)
        t1_2.k(commission.n(), null, colors.a(), null, x_2.e(12), null, weights.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, null, composer2, 1597824, 0, 524202)
        composer2.z()
        composer2.z()
        val checkAligned = boxScope.a(modifier2, alignment2.n())
        val checkModifier = e1.p_2.g(j_2.d(l3.h_2.a(s3_2.r(a3_2.r(checkAligned, 0f, i_2.k(padding10), i_2.k(padding10), 0f, 9, null), i_2.k(24f)),
            v1.g_2.e(i_2.k(padding5))), colors.a(), null, 2, null), i_2.k(padding1), colors.i(), v1.g_2.e(i_2.k(padding5)))
        val itemChanged = composer2.J(item)
        var onToggle = composer2.H()
        // Rebuilt when item changes so the toggle always acts on this card's product.
        if (itemChanged || onToggle === s2.r_2.a.a()) {
            val toggled = item
            val toggle: () -> Unit = {
                val store = DradaLinDetailStore
                if (store.selectedProducts.contains(toggled)) {
                    store.selectedProducts.remove(toggled)
                } else {
                    store.selectedProducts.add(toggled)
                }
            }
            onToggle = toggle
            composer2.w(onToggle)
        }
        val toggleModifier = e1.d0_2.m(checkModifier, false, null, null, null, onToggle as () -> Unit, 15, null)
        val checkPolicy = q_2.i(alignment2.o(), false)
        val checkHash = s2.m_2.b(composer2, 0).hashCode()
        val checkLocals = composer2.u()
        val checkMaterialized = k_2.e(composer2, toggleModifier)
        val checkFactory = node2.b()
        if (composer2.l() == null) {
            s2.m_2.d()
        }
        composer2.M()
        if (composer2.h()) {
            composer2.c(checkFactory)
        } else {
            composer2.v()
        }
        val checkUpdater = g6_2.c(composer2)
        g6_2.i(checkUpdater, checkPolicy, node2.d())
        g6_2.i(checkUpdater, checkLocals, node2.f())
        g6_2.d(checkUpdater, checkHash, node2.c())
        g6_2.g(checkUpdater, node2.a())
        g6_2.i(checkUpdater, checkMaterialized, node2.e())
        // Read from the store on every pass, so the checkmark follows selections made by
        // select-all as well as by this card.
        if (DradaLinDetailStore.selectedProducts.contains(item)) {
            composer2.Y(2035251981)
            val selectedIcon = m4.c_2.c(R.drawable.ic_selected, composer2, 0)
            val cropInside = e4.l_2.a.d()
            e1.i1_2.c(selectedIcon, null, s3_2.h(modifier2, 0f, 1, null), null, cropInside, 0f, null, composer2, painterFlags or 0x61b0, 104)
        } else {
            composer2.Y(2018498124)
        }
        composer2.S()
        composer2.z()
        composer2.z()
        if (s2.d0_2.m()) {
            s2.d0_2.p()
        }
    } else {
        composer2.O()
    }
    val updateScope = composer2.n()
    if (updateScope != null) {
        val restartItem = item
        val restartTag = tag
        updateScope.a { restartComposer: s2.r_2, _: Int -> ProductItem(restartItem, restartTag, restartComposer, u3_2.a(changed or 1), defaults) }
    }
}

/**
 * bottomPadding is the button height measured by the screen. In dirty, mask 6 tracks columnScope
 * and mask 0x30 tracks bottomPadding.
 */
fun RecommendFragment(columnScope: g0_2, bottomPadding: Float, composer: s2.r_2, changed: Int) {
    var dirty = changed
    val composer2 = composer.j(-223491451)
    if ((changed and 6) == 0) {
        dirty = (if (composer2.X(columnScope)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer2.d(bottomPadding)) 32 else 16)
    }
    if (composer2.r((dirty and 0x13) != 18, dirty and 1)) {
        if (s2.d0_2.m()) {
            s2.d0_2.q(-223491451, dirty, -1, "com.example.app.ui.compose.ui.agent.RecommendFragment (DradaLinDetailScreen.kt:193)")
        }
        val alignment = e_2.a
        val centerVertically = alignment.i()
        val modifier = m_2.e0
        val padding20 = 20f
        val rowModifier = a3_2.r(modifier, i_2.k(padding20), i_2.k(padding20), i_2.k(padding20), 0f, 8, null)
        val arrangement = h_2.a
        val rowPolicy = m3_2.b(arrangement.f(), centerVertically, composer2, 48)
        val rowHash = s2.m_2.b(composer2, 0).hashCode()
        val rowLocals = composer2.u()
        val rowMaterialized = k_2.e(composer2, rowModifier)
        val node = g_2.c0
        val rowFactory = node.b()
        if (composer2.l() == null) {
            s2.m_2.d()
        }
        composer2.M()
        if (composer2.h()) {
            composer2.c(rowFactory)
        } else {
            composer2.v()
        }
        val rowUpdater = g6_2.c(composer2)
        g6_2.i(rowUpdater, rowPolicy, node.d())
        g6_2.i(rowUpdater, rowLocals, node.f())
        g6_2.d(rowUpdater, rowHash, node.c())
        g6_2.g(rowUpdater, node.a())
        g6_2.i(rowUpdater, rowMaterialized, node.e())
        val rowScope = q3_2.a
        val titleModifier = b2_2.b(modifier, d2_2.Max)
        val titlePolicy = q_2.i(alignment.o(), false)
        val titleHash = s2.m_2.b(composer2, 0).hashCode()
        val titleLocals = composer2.u()
        val titleMaterialized = k_2.e(composer2, titleModifier)
        val titleFactory = node.b()
        if (composer2.l() == null) {
            s2.m_2.d()
        }
        composer2.M()
        if (composer2.h()) {
            composer2.c(titleFactory)
        } else {
            composer2.v()
        }
        val titleUpdater = g6_2.c(composer2)
        g6_2.i(titleUpdater, titlePolicy, node.d())
        g6_2.i(titleUpdater, titleLocals, node.f())
        g6_2.d(titleUpdater, titleHash, node.c())
        g6_2.g(titleUpdater, node.a())
        g6_2.i(titleUpdater, titleMaterialized, node.e())
        q_2.b(j_2.d(s3_2.i(s3_2.h(w_2.a.a(modifier, alignment.b()), 0f, 1, null), i_2.k(5f)), y1_2.d(4288413483L), null, 2,
            null), composer2, 0)
        val colors = w1_2.b
        val weights = e0_2.b
        t1_2.j("\u4e00\u952e\u6dfb\u52a0\u5546\u54c1", null, colors.a(), null, x_2.e(17), null, weights.a(), AppFonts.title, 0L, null, null, 0L,
            s.a.b(), false, 1, 0, null, null, composer2, 14180742, 24960, 241450)
        composer2.z()
        v3_2.a(p3_2.b(rowScope, modifier, 1.0f, false, 2, null), composer2, 0)
        val store = DradaLinDetailStore
        // Compares sizes only, not membership. An empty page list always shows the select-all
        // label.
        val selectAllText = if (!store.productPager.o().isEmpty() && store.selectedProducts.size == store.productPager.o().size) "\u53d6\u6d88\u5168\u9009"
        else "\u5168\u9009"
        val storeChanged = composer2.J(store)
        var onSelectAll = composer2.H()
        if (storeChanged || onSelectAll === s2.r_2.a.a()) {
            onSelectAll = store::onClickSelectAll
            composer2.w(onSelectAll)
        }
        t1_2.j(selectAllText, e1.d0_2.m(modifier, false, null, null, null, onSelectAll as KFunction0<Unit>, 15, null), colors.a(), null, x_2.e(13), null, weights.c(),
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 262056)
        composer2.z()
        // Two columns. The footer span of 2 set in the grid content must match this number to stay
        // full width.
        val columns = p1.b_2.a_2(2)
        val gridState = store.gridState
        val padding10 = 10f
        val verticalSpacing = arrangement.n(i_2.k(padding10))
        val horizontalSpacing = arrangement.n(i_2.k(padding10))
        val contentPadding = a3_2.i(i_2.k(padding20), 0f, i_2.k(padding20), 0f, 10, null)
        // Weight 1.0 inside the column lets the grid take the height left below the header.
        val gridModifier = g0_2.c(columnScope, s3_2.h(a3_2.r(modifier, 0f, i_2.k(padding10), 0f, 0f, 13, null), 0f, 1, null), 1.0f,
            false, 2, null)
        // (dirty and 0x70) == 32 means bottomPadding changed; the footer captures it, so the
        // content lambda is rebuilt only then.
        val paddingChanged = (dirty and 0x70) == 32
        var gridContent = composer2.H()
        if (paddingChanged || gridContent === s2.r_2.a.a()) {
            // The page list is read inside the lambda, so each grid pass sees the current list
            // rather than one captured at build time.
            val content: (z0_2) -> Unit = { grid ->
                val products = DradaLinDetailStore.productPager.o()
                grid.h(products.size, null, null, ListItemFactory(NullLambda, products),
                    a3.m_2.c(-1117249557, true, GridItemContent(products)) as (b0_2, Int, s2.r_2, Int) -> Unit)
                // Full-width footer keeping the last row clear of the confirm button and the navigation bar.
                z0_2.j(grid, null, { _: d0_2 -> c_2.a(d1_2.a(2)) }, null,
                    a3.m_2.c(356484177, true, { _: b0_2, footerComposer: s2.r_2, footerChanged: Int ->
                        if (footerComposer.r((footerChanged and 0x11) != 16, footerChanged and 1)) {
                            if (s2.d0_2.m()) {
                                s2.d0_2.q(356484177, footerChanged, -1,
                                    "com.example.app.ui.compose.ui.agent.RecommendFragment.<anonymous>.<anonymous>.<anonymous> (DradaLinDetailScreen.kt:249)")
                            }
                            // Footer height is bottomPadding plus the navigation bar height; 80
                            // and 24 give a 104 spacer.
                            val navigationBarHeight = ug.n_2.a(h4_2.a, 0f, footerComposer, 6, 1)
                            v3_2.a(s3_2.i(m_2.e0, i_2.k(bottomPadding + navigationBarHeight)), footerComposer, 0)
                            if (s2.d0_2.m()) {
                                s2.d0_2.p()
                            }
                        } else {
                            footerComposer.O()
                        }
                    }), 5, null)
            }
            gridContent = content
            composer2.w(gridContent)
        }
        p1.i_2.c(columns, gridModifier, gridState, contentPadding, false, verticalSpacing, horizontalSpacing, null, false, null, gridContent as (z0_2) -> Unit, composer2, 1772544, 0, 912)
        val composerCompanion = s2.r_2.a
        var loadEffect = composer2.H()
        if (loadEffect === composerCompanion.a()) {
            // Keyed on Unit, so the first page loads once per entry into composition.
            val load: suspend o0_2.() -> Unit = { DradaLinDetailStore.loadRecommendProducts() }
            loadEffect = load
            composer2.w(loadEffect)
        }
        s2.i1_2.f(Unit, loadEffect as suspend o0_2.() -> Unit, composer2, 6)
        var disposeEffect = composer2.H()
        if (disposeEffect === composerCompanion.a()) {
            // Pairs with the load above: the store is released when this fragment leaves
            // composition.
            val dispose: (s2.e1_2) -> s2.d1_2 = { ReleaseOnDispose(DradaLinDetailStore) }
            disposeEffect = dispose
            composer2.w(disposeEffect)
        }
        s2.i1_2.b(Unit, disposeEffect as (s2.e1_2) -> s2.d1_2, composer2, 54)
        val observedGridState = store.gridState
        var scrollEffect = composer2.H()
        if (scrollEffect === composerCompanion.a()) {
            // isScrolledToEnd is re-evaluated and each result is handed to
            // SheetVisibilityCollector, which only acts on true.
            val collect: suspend o0_2.() -> Unit = {
                n5_2.m { isScrolledToEnd() }.a(SheetVisibilityCollector)
            }
            scrollEffect = collect
            composer2.w(scrollEffect)
        }
        // Keyed on the grid state instance, so collection restarts if the store swaps in a new
        // state.
        s2.i1_2.f(observedGridState, scrollEffect as suspend o0_2.() -> Unit, composer2, 0)
        if (s2.d0_2.m()) {
            s2.d0_2.p()
        }
    } else {
        composer2.O()
    }
    val updateScope = composer2.n()
    updateScope?.a { restartComposer: s2.r_2, _: Int -> RecommendFragment(columnScope, bottomPadding, restartComposer, u3_2.a(changed or 1)) }
}

// True when the grid is idle and its last item is visible.
private fun isScrolledToEnd(): Boolean {
    val store = DradaLinDetailStore
    if (!store.gridState.d() && !store.gridState.b()) {
        val lastVisible = store.gridState.A().k().lastOrNull()
        // With 20 items, the last visible index must be 19. An empty grid has no visible item and
        // yields false.
        if (lastVisible != null && lastVisible.index == store.gridState.A().f() - 1) {
            return true
        }
    }
    return false
}
