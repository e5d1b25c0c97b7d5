/*
 * Appends text and, when a block is given, spans it with a ClickableSpan that delegates clicks and
 * painting to a ClickableSpanConfig.
 */
package app.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

fun SpannableStringBuilder.appendClickable(text: CharSequence, block: (ClickableSpanConfig.() -> Unit)? = null) {
	if (block == null) {
		append(text)
	} else {
		val start = length
		append(text)
		val end = length
		val config = ClickableSpanConfig().apply(block)
		val clickable = object : ClickableSpan() {
			override fun onClick(widget: View) { config.clickAction?.invoke(widget) }
			override fun updateDrawState(textPaint: TextPaint) {
				// The base call applies the link color and underline first, so paintAction can
				// override them.
				super.updateDrawState(textPaint)
				config.paintAction.invoke(textPaint)
			}
		}
		// Inclusive start means text inserted at start joins the span, but text inserted at end
		// does not.
		setSpan(clickable, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
	}
}
