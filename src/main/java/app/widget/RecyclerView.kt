/*
 * Chainable extensions that configure a RecyclerView with BRV hover layout managers and a c_2
 * adapter. setup, gridLayout and linearLayout return the same RecyclerView so calls can chain,
 * while setupAdapter returns the new c_2 after installing it. setModels goes through
 * getBindingAdapter, so an adapter of type c_2 must be installed first.
 */
package app.widget

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.layoutmanager.HoverLinearLayoutManager

import app.resources.c_2
import app.resources.d_2

inline fun RecyclerView.setup(block: d_2.() -> Unit): RecyclerView {
    val setup = d_2(context)
    setup.block()
    j(setup)
    return this
}

fun RecyclerView.getBindingAdapter(): c_2 {
    // Any other adapter type, or none, ends in a NullPointerException rather than a
    // ClassCastException.
    return adapter as? c_2 ?: throw NullPointerException("RecyclerView without BindingAdapter")
}

fun RecyclerView.gridLayout(
    spanCount: Int = 1,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true
): RecyclerView {
    layoutManager = HoverGridLayoutManager(context, spanCount, orientation, reverseLayout).also {
        it.m4(scrollEnabled)
    }
    return this
}

fun RecyclerView.linearLayout(
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true,
    stackFromEnd: Boolean = false
): RecyclerView {
    layoutManager = HoverLinearLayoutManager(context, orientation, reverseLayout).also {
        it.E3(scrollEnabled)
        it.V2(stackFromEnd)
    }
    return this
}

fun RecyclerView.setModels(value: List<Any>?) {
    getBindingAdapter().r0(value)
}

fun RecyclerView.setupAdapter(block: c_2.(RecyclerView) -> Unit): c_2 {
    return c_2().also {
        it.block(this)
        setAdapter(it)
    }
}
