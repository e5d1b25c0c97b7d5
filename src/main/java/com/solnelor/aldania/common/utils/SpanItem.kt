/*
 * Holds one segment's text together with its optional color and click spans for SpanBuilder.
 */
package com.solnelor.aldania.common.utils

import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan

class SpanItem(
    var text: CharSequence = "",
    var color:ForegroundColorSpan? = null,
    var click:ClickableSpan? = null
)
