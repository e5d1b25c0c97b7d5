/*
 * Holds mutable paging, scroll, touch and layout settings for a scrolling view, with references to
 * its view and its anchor, fling, snapping and layout helpers. Other code reads and writes these
 * fields directly; getWindowBounds is the only computed member.
 */
package app.viewport

import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.k_2
import anchor.AnchorState
import anchor.Snapper
import fling.FlingHelper
import layout.LayoutManager

class ViewportState {
    var enabled = false
    var lifecycleOwner: k_2? = null
    var view: View? = null
    var touchPoint: PointF? = null
    var anchorState: AnchorState? = null
    var flingHelper: FlingHelper? = null
    var scrollOffset = 0
    var wasScrolled = false
    var currentPage = 0
    var lastPage = 0
    var maxPage = 0
    var loading = false
    var refreshing = false
    var hasMore = false
    var dragging = false
    var reserved = false
    var flingFriction = 15f
    var pageWidth = 0
    var pageHeight = 0
    var pageSpacing = 0
    var paddingStart = 0
    var paddingEnd = 0
    var paddingTop = 0
    var flingEnabled = true
    var edgeEffect = true
    var overScroll = true
    var clipToPadding = false
    var itemBounds = mutableListOf<Rect>()
    var hasFixedSize = true
    var smoothScroll = false
    var gravity = 0

    var nestedScroll = false
    var vertical = false
    var infinite = false
    var canScroll = true
    var activePointer = -1
    var snapper: Snapper? = null
    var layoutManager: LayoutManager? = null
    var animating = true
    var reverseLayout = true
    var stackFromEnd = true
    var autoPlay = false
    var autoMeasure = false
    var smoothFling = true
    var measured = true

    /**
     * Returns an empty Rect when no view is set. Otherwise it takes the left and top edges from
     * getLocationInWindow and adds the measured size: a 200x100 view at (10, 40) gives (10, 40,
     * 210, 140).
     */
    fun getWindowBounds(): Rect {
        val rect = Rect()
        val viewTmp = view ?: return rect
        val location = IntArray(2)
        viewTmp.getLocationInWindow(location)
        // Uses measured rather than laid-out size, so before measurement the width and height are
        // 0 and the Rect collapses to a point.
        rect.set(
            location[0], location[1], location[0] + viewTmp.measuredWidth,
            location[1] + viewTmp.measuredHeight
        )
        return rect
    }
}
