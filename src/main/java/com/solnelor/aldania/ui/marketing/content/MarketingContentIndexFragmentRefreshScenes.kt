/*
 * Suspending call that hands both flags to the fragment's view model scene request; it returns
 * nothing.
 */
package com.solnelor.aldania.ui.marketing.content

/**
 * 刷新场景数据
 */
internal suspend fun marketingContentIndexFragmentRefreshScenes(
    fragment: MarketingContentIndexFragment,
    refresh: Boolean,
    ignore: Boolean
) {
    fragment.mViewModel.requestScenes(refresh, ignore)
}
