package app.textmenu

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

import z1.c_2

/**
 * Information the [TextContextMenuProvider] needs to provide a context menu.
 */
interface ContextMenuDataProvider {
    /**
     * Results are relative to destinationCoordinates; localBoundsIn may return null.
     */
    fun localToWindowOffset(destinationCoordinates: LayoutCoordinates): Long

    fun getTextLayout(): c_2?

    fun localBoundsIn(destinationCoordinates: LayoutCoordinates): Rect?
}
