/*
 * Shows a three-tab marketing screen and puts the page for the selected tab into the container. A
 * tab tap writes its position into the activity-scoped view model's index, and the index observer
 * calls selectPage, which builds that page. Setting index to 0 at the end of setup makes the first
 * page appear whenever the view is created.
 */
package com.solnelor.aldania.ui.marketing

import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMarketingBinding
import com.solnelor.aldania.ui.marketing.content.MarketingContentIndexFragment

class MarketingFragment : BaseFragment<FragmentMarketingBinding>(R.layout.fragment_marketing) {

    private val mViewModel: MarketingViewModel by activityViewModels()

    // Selects the tab first; the resulting index change comes back here and swaps the page
    private fun selectPage(index: Int) {
        // A mismatch means the index was set from code, so selecting the tab fires onTabSelected,
        // which writes the same index back and re-enters here with matching positions.
        if (mBinding.tlTab.selectedTabPosition != index) {
            mBinding.tlTab.selectTab(mBinding.tlTab.getTabAt(index))
        } else {
            // A new page instance is created on every switch, so page state is not kept across tab
            // changes.
            val fragment = when (index) {
                0 -> MarketingContentIndexFragment()
                1 -> MarketingPosterFragment()
                2 -> MarketingCardFragment()
                else -> null
            } ?: return
            childFragmentManager.beginTransaction()
                .replace(mBinding.flContainer.id, fragment).commit()
        }
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        mBinding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                mViewModel.index.value = tab.position
            }
        })
        // Tied to the view lifecycle so the observer stops with the view and is not added twice
        // when the view is recreated.
        mViewModel.index.observe(viewLifecycleOwner) { index ->
            selectPage(index)
        }
        mViewModel.index.value = 0
    }

}
