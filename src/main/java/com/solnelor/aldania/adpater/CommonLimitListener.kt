/*
 * TextWatcher that caps the text in source at limit characters and shows a count/limit counter in
 * target.
 */
package com.solnelor.aldania.adpater

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

class CommonLimitListener(
    var source: AppCompatEditText,
    var target: AppCompatTextView,
    var limit: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Over the limit, the text is cut to its first limit characters and the cursor moves to
        // the end. For example, with limit 10 and 12 pasted characters, 10 are kept and target
        // shows 10/10.
        if (s?.length ?: 0 > limit) {
            source.setText(s?.subSequence(0, limit))
            source.setSelection(limit)
            target.text = "${limit}/${limit}"
            return
        }
        target.text = "${s?.length ?: 0}/$limit"
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
