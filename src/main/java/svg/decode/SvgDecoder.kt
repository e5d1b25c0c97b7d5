/*
 * Turns SVG sources into images. Factory accepts a fetch result whose MIME type is SVG or whose
 * leading bytes look like SVG, and SvgDecoder then parses the document, works out its intrinsic
 * size, fits that size to the request and renders it. Parsing and rendering run inside
 * runInterruptible, so cancelling the coroutine can interrupt the blocking work. Density scaling
 * applies only when the original size is requested. The secondary Factory constructor picks a
 * density of 1 or the context's density.
 */
package svg.decode

import android.content.Context
import db.DecodeResult
import db.DecodeUtils
import db.Decoder
import db.ImageSource
import fb.SourceFetchResult
import kotlinx.coroutines.runInterruptible
import qb.Options
import qb.maxBitmapSize
import rb.isOriginal
import svg.decode.SvgDocument.ParserFactory
import svg.decode.SvgDocument.ViewBox
import tb.density
import za.ImageLoader
import za.asImage
import za.toBitmap
import kotlin.math.roundToInt

class SvgDecoder(
    private val source: ImageSource,
    private val options: Options,
    private val parser: ParserFactory,
    private val density: (Context) -> Float,
    private val useViewBoundsAsIntrinsicSize: Boolean,
    private val renderToBitmap: Boolean,
) : Decoder {
    override suspend fun decode() = runInterruptible { load() }

    private fun load(): DecodeResult {
        val document = source.source().use { parser.parse(it) }

        // Best effort to extract the SVG's intrinsic width or height.
        val viewBox = document.viewBox
        // When useViewBoundsAsIntrinsicSize is set and a viewBox exists, the viewBox's extent wins
        // over the document's own width and height. A size of 0 or less is treated as unknown from
        // here on.
        var svgWidth = if (useViewBoundsAsIntrinsicSize && viewBox != null) {
            viewBox.width
        } else {
            document.intrinsicWidth
        }
        var svgHeight = if (useViewBoundsAsIntrinsicSize && viewBox != null) {
            viewBox.height
        } else {
            document.intrinsicHeight
        }

        // Scale the SVG's intrinsic size based on the desired density.
        if (options.size.isOriginal) {
            val density = density(options.context)
            // Only positive sizes are scaled, so an unknown size stays unknown. For example, 24 at
            // density 2.5 becomes 60.
            if (svgWidth > 0) svgWidth *= density
            if (svgHeight > 0) svgHeight *= density
        }

        // Compute the destination size, falling back to 512 for an unknown dimension.
        val dstSize = DecodeUtils.computeDstSize(
            if (svgWidth > 0) svgWidth.roundToInt() else 512,
            if (svgHeight > 0) svgHeight.roundToInt() else 512,
            options.size,
            options.scale,
            options.maxBitmapSize,
        )
        var srcWidth = dstSize.width
        var srcHeight = dstSize.height

        // Scale the intrinsic width/height to the desired size.
        if (svgWidth > 0 && svgHeight > 0) {
            // Both dimensions get the same multiplier, so the SVG's aspect ratio is kept, and
            // toInt truncates any fraction.
            val multiplier = DecodeUtils.computeSizeMultiplier(svgWidth, svgHeight, srcWidth, srcHeight, options.scale)
            srcWidth = (multiplier * svgWidth).toInt()
            srcHeight = (multiplier * svgHeight).toInt()

            if (viewBox == null) {
                // Without a viewBox, the 100% width and height set below would not scale the
                // drawing, so a viewBox matching the intrinsic size is added.
                document.viewBox = ViewBox(0f, 0f, svgWidth, svgHeight)
            }
        }

        // Use 100% as the width/height to ensure the document size matches
        // the viewport size, then apply the user's options.
        document.setWidth("100%")
        document.setHeight("100%")
        document.applyOptions(options)

        // Render the SVG to an image.
        val image = document.render(srcWidth, srcHeight)

        // Render the image onto a bitmap if needed.
        val output = if (renderToBitmap) image.toBitmap().asImage() else image

        // isSampled is true only when the image was rasterized into a bitmap at the computed size.
        return DecodeResult(
            image = output,
            isSampled = renderToBitmap,
        )
    }

    class Factory(
        private val parser: ParserFactory,
        private val density: (Context) -> Float,
        private val useViewBoundsAsIntrinsicSize: Boolean,
        private val renderToBitmap: Boolean,
    ) : Decoder.Factory {

        constructor(
            useViewBoundsAsIntrinsicSize: Boolean = true,
            renderToBitmap: Boolean = true,
            scaleToDensity: Boolean = false,
        ) : this(
            parser = ParserFactory.DEFAULT_PARSER,
            density = if (scaleToDensity) VIEW_DENSITY else UNIT_DENSITY,
            useViewBoundsAsIntrinsicSize = useViewBoundsAsIntrinsicSize,
            renderToBitmap = renderToBitmap,
        )

        override fun create(
            result: SourceFetchResult,
            options: Options,
            imageLoader: ImageLoader,
        ): Decoder? {
            // Returning null means this factory declines the result.
            if (!canHandle(result)) return null
            return SvgDecoder(result.source, options, parser, density, useViewBoundsAsIntrinsicSize, renderToBitmap)
        }

        private fun canHandle(result: SourceFetchResult): Boolean {
            // The MIME type is checked first, and the source's leading bytes are sniffed only when
            // it doesn't match.
            return result.mimeType == "image/svg+xml" ||
                DecodeUtils.isSvgSource(result.source.source())
        }
    }

    companion object {

        /** Don't scale by pixel density. */
        private val UNIT_DENSITY: (Context) -> Float = { 1f }

        /** Scale by the context's density. */
        private val VIEW_DENSITY: (Context) -> Float = { context -> context.density }
    }
}
