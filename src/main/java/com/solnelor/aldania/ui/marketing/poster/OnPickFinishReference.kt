/*
 * A function object that passes the picked Uris straight to the fragment's onPickFinish.
 */
package com.solnelor.aldania.ui.marketing.poster

import android.net.Uri

class OnPickFinishReference(
    private val fragment: MarketingPosterEditFragment,
): (List<Uri>) -> Unit {
    override fun invoke(it: List<Uri>) {
        fragment.onPickFinish(it)
    }
}
