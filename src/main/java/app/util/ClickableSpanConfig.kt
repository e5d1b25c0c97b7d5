/*
 * Collects the click and paint callbacks that appendClickable reads; painting defaults to a fixed
 * color.
 */
package app.util

import android.text.TextPaint
import android.view.View

class ClickableSpanConfig {

	var clickAction: ((View) -> Unit)? = null
		private set

	var paintAction: (TextPaint) -> Unit = ::applyLinkColor
		private set

	fun onClick(block: (View) -> Unit) {
		clickAction = block
	}

	fun paint(block: (TextPaint) -> Unit) {
		paintAction = block
	}

	companion object {

		fun applyLinkColor(it: TextPaint) {
			// The literal is a Long, and toInt() keeps its low 32 bits.
			it.color = 0xFF50C48E.toInt()
		}
	}
}
