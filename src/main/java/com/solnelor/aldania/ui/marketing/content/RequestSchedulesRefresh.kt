/*
 * Captures the refresh and ignore flags so a schedule reload on the fragment's view model can run
 * later.
 */
package com.solnelor.aldania.ui.marketing.content

class RequestSchedulesRefresh(
    private val fragment: MarketingContentIndexFragment,
    private val refresh: Boolean,
    private val ignore: Boolean
) {

    suspend operator fun invoke() {
        fragment.mViewModel.requestSchedules(refresh, ignore)
    }
}
