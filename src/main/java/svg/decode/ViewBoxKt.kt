/*
 * Derives a view box's size from its edges; for example, left 10 and right 110 give a width of
 * 100.
 */
package svg.decode

internal val SvgDocument.ViewBox.width get() = right - left

internal val SvgDocument.ViewBox.height get() = bottom - top
