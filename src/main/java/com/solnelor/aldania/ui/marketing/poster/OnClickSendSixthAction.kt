/*
 * A suspend function object for the sixth send click. It ignores the scope and calls submitPoster
 * with its stored fragment and view.
 */
package com.solnelor.aldania.ui.marketing.poster

import kotlinx.coroutines.CoroutineScope
import app.marketing.MarketingView

class OnClickSendSixthAction(
    private val fragment: MarketingPosterEditFragment,
    private val marketingView: MarketingView,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MarketingPosterEditFragment.submitPoster(fragment, marketingView)
    }
}
