/*
 * Abstracts a parsed SVG, so SvgDecoder can read its size, set its viewBox and size, apply options
 * and render it. ParserFactory builds a document from a byte source and defaults to parseSvg.
 */
package svg.decode

import okio.BufferedSource
import qb.Options
import tb.parseSvg
import za.Image

interface SvgDocument {
    val intrinsicWidth: Float

    val intrinsicHeight: Float

    var viewBox: ViewBox?

    fun setWidth(width: String)

    fun setHeight(height: String)

    fun applyOptions(options: Options)

    fun render(width: Int, height: Int): Image

    fun interface ParserFactory {
        fun parse(source: BufferedSource): SvgDocument

        companion object {
            @JvmField
            val DEFAULT_PARSER: ParserFactory = ParserFactory(::parseSvg)
        }
    }

    /**
     * Holds edges rather than a size, so the width is right minus left.
     */
    data class ViewBox(
        val left: Float,
        val top: Float,
        val right: Float,
        val bottom: Float,
    )
}
