package app.marketing

import app.style.PaintStyle
import app.uri.ColorValues

class PaintConfig {

    /**
     * Both scales start at 1, so drawing is unscaled by default.
     */
    var scaleX = 1f
    var scaleY = 1f
    val style: PaintStyle.Options = PaintStyle.Options().apply {
        setSolidLine(false)
        setDrawEnabled(true)
        setAntiAliasDisabled(false)
        setDefaultImageDisabled(false)
        // Stroke and shadow are set to the same color value.
        setStrokeColor(ColorValues.of(0xFF333734))
        setShadowColor(ColorValues.of(0xFF333734))
    }
}
