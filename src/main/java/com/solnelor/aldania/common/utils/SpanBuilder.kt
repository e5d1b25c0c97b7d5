/*
 * Collects text segments and joins them into one SpannableStringBuilder, applying each segment's
 * color and click span over exactly that segment's range. Calls to item can be chained.
 */
package com.solnelor.aldania.common.utils

import android.text.SpannableStringBuilder
import android.text.Spanned

class SpanBuilder {
    private val items = arrayListOf<SpanItem>()
    fun item(text: CharSequence = "", block: (SpanItem.() -> Unit)? = null): SpanBuilder {
        val spanItem = SpanItem(text = text)
        // The block runs before the item is added, so it may change the text or set spans.
        block?.invoke(spanItem)
        items.add(spanItem)
        return this
    }

    fun build(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (items.isEmpty()) {
            return builder
        }
        items.forEach { item ->
            val start = builder.length
            builder.append(item.text)
            val end = builder.length
            // For example, items "Hi " and "there" get the ranges 0–3 and 3–8. With
            // INCLUSIVE_EXCLUSIVE, text later inserted at a segment's start takes that segment's
            // spans.
            item.color?.let { builder.setSpan(it, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
            item.click?.let { builder.setSpan(it, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
        }
        return builder
    }
}
