// Stand-in for BRV (not served by any registry here): a SmartRefreshLayout for paged lists. Pull
// down (or refresh()) calls onRefresh with index back at 1, pull up calls onLoadMore; finish ends
// either. Its content is wrapped in a state layout that showContent, showEmpty and showError swap
// with the empty/error layouts (app:empty_layout / app:error_layout, or emptyLayout/errorLayout),
// calling onContent/onEmpty/onError with the shown view and the tag given.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    private class Blank(context: Context) : SimpleComponent(context, null, 0), RefreshHeader, RefreshFooter {
        override fun setNoMoreData(noMoreData: Boolean) = true
    }

    var index = 1

    var emptyLayout = attrs?.getAttributeResourceValue(AUTO_NS, "empty_layout", 0) ?: 0
    var errorLayout = attrs?.getAttributeResourceValue(AUTO_NS, "error_layout", 0) ?: 0

    var stateEnabled = true
        @JvmName("assignStateEnabled") set

    fun setStateEnabled(enabled: Boolean) {
        stateEnabled = enabled
    }

    var stateLayout: FrameLayout? = null
        private set
    private var content: View? = null
    private val stateViews = mutableMapOf<Int, View>()

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null
    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null
    private var onContent: (View.(Any?) -> Unit)? = null

    init {
        setRefreshHeader(Blank(context))
        setRefreshFooter(Blank(context))
        setOnRefreshListener {
            index = 1
            onRefresh?.invoke(this)
        }
        setOnLoadMoreListener {
            (onLoadMore ?: onRefresh)?.invoke(this)
        }
    }

    override fun onFinishInflate() {
        val child = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshHeader && it !is RefreshFooter }
        if (child != null) {
            val at = indexOfChild(child)
            removeView(child)
            val state = FrameLayout(context)
            state.addView(child, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(state, at, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            stateLayout = state
            content = child
        }
        super.onFinishInflate()
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit) = apply { onRefresh = block }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit) = apply { onLoadMore = block }

    fun onEmpty(block: View.(Any?) -> Unit) = apply { onEmpty = block }

    fun onError(block: View.(Any?) -> Unit) = apply { onError = block }

    fun onContent(block: View.(Any?) -> Unit) = apply { onContent = block }

    /** Reloads from the first page. */
    fun refresh() {
        index = 1
        onRefresh?.invoke(this)
    }

    /** Ends the refresh or load-more under way; without more pages, load-more stops. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (state == RefreshState.Refreshing) finishRefresh(success)
        if (state == RefreshState.Loading) {
            finishLoadMore(0, success, !hasMore)
            if (success) index++
        } else {
            setNoMoreData(!hasMore)
        }
    }

    private fun show(layout: Int, block: (View.(Any?) -> Unit)?, tag: Any?) {
        val state = stateLayout ?: return
        if (!stateEnabled) return
        val shown = if (layout == 0) content else stateViews.getOrPut(layout) {
            LayoutInflater.from(context).inflate(layout, state, false).also { state.addView(it) }
        }
        for (i in 0 until state.childCount) {
            val view = state.getChildAt(i)
            view.visibility = if (view === shown) View.VISIBLE else View.GONE
        }
        shown?.let { block?.invoke(it, tag) }
    }

    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        show(0, onContent, tag)
        finish(true, hasMore)
    }

    fun showEmpty(tag: Any? = null) {
        show(emptyLayout, onEmpty, tag)
        finish(true, false)
    }

    fun showError(tag: Any? = null, refresh: Boolean = false) {
        show(errorLayout, onError, tag)
        finish(false)
    }

    private companion object {
        const val AUTO_NS = "http://schemas.android.com/apk/res-auto"
    }
}
