/*
 * Handles taps on schedule list rows by view type. For a schedule item it first checks
 * isMarketingUnavailable(). If that is true, it opens the limit dialog set up by
 * MarketingContentLimitDialogSetup and does nothing else. Otherwise it stores the item's schedule
 * in the shared view model and opens the first generate screen. Retry rows call refresh(true), and
 * limit rows open the invitation input dialog.
 */
package com.solnelor.aldania.ui.marketing.content

import com.drake.brv.BindingAdapter
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.uitls.isMarketingUnavailable
import com.solnelor.aldania.widget.InvitationInputDialog
import com.solnelor.aldania.widget.InvitationLimitDialog

class MarketingContentItemClickListener(private val fragment: MarketingContentIndexFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.item_marketing_content_schedule_item -> {
                if (isMarketingUnavailable()) {
                    InvitationLimitDialog(fragment.requireContext())
                        .setup(MarketingContentLimitDialogSetup).build()
                } else {
                    val model = holder.getModel<MarketingContentScheduleItem>()
                    // Set before launch, so the schedule is already in the shared view model when
                    // navigation starts.
                    fragment.mCommonViewModel.currentSchedule = model.data
                    fragment.launch(R.id.fragment_marketing_content_generate_1)
                }
            }

            R.layout.item_marketing_content_schedule_retry -> fragment.refresh(true)

            R.layout.item_marketing_content_schedule_limit -> fragment.apply {
                InvitationInputDialog(requireContext()).build()
            }

            R.layout.item_marketing_content_schedule_footer -> "Click Schedule Footer".toast()
        }
    }
}
