/*
 * Shows the marketing content index list and ties a daily reminder to the notification permission.
 * On binding it sets up the alarm receiver, requests POST_NOTIFICATIONS and configures the list's
 * item types, binder and click listeners. The permission callback either schedules the alarm or,
 * when a rationale is due, shows a dialog that asks again. Each resume runs refresh, which loads
 * schedules and scenes together, then products and services together, then merges the view model's
 * items and hands them to the adapter.
 */
package com.solnelor.aldania.ui.marketing.content

import android.Manifest
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.permission.PermissionHelper
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMarketingContentIndexBinding
import com.solnelor.aldania.ext.defaultStyle
import com.solnelor.aldania.widget.ConfirmDialog
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class MarketingContentIndexFragment :
    BaseFragment<FragmentMarketingContentIndexBinding>(R.layout.fragment_marketing_content_index) {

    internal val mViewModel: MarketingContentIndexViewModel by viewModels()

    /**
     * Scoped to the activity, so every fragment of that activity shares this instance, unlike
     * mViewModel, which belongs to this fragment.
     */
    internal val mCommonViewModel: MarketingContentViewModel by activityViewModels()

    override fun initViewDataBinding() {
        mBinding.setV(this)

        MarketingContentAlarmNotificationReceiver.setup()

        // helper must be assigned before the request, because both the callback's dialog and the
        // next line read this lateinit field.
        helper = PermissionHelper.withContext(this).addCallback(::onPermissionFinish)
        // 通知权限的结果决定是否设置每日提醒
        helper.request(Manifest.permission.POST_NOTIFICATIONS)
        initItems()
    }

    fun onPermissionFinish(results: Map<String, Boolean>) {
        // All permissions granted (or nothing requested): schedule the daily reminder
        if (results.all { it.value }) {
            MarketingContentAlarmNotificationReceiver.createAlarm()
            return
        }
        // 提醒授权

        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            // The dialog shows only when the system says a rationale is due. If it returns false,
            // no dialog appears and no alarm is set.
            val dialog = ConfirmDialog(requireContext()).setup { binding ->
                binding.textAction.text = "营销计划每日提醒功能需要您授予通知权限才可以使用，是否需要授予权限"
                binding.textMessage.text = "确认授权"
                binding.textMessage.setOnClickListener {
                    // The runtime request is made only on API 33 and above. Below that, the click
                    // just dismisses the dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        helper.request(Manifest.permission.POST_NOTIFICATIONS)
                    }
                    dismiss()
                }
            }
            XPopup.Builder(requireContext()).defaultStyle()
                .asCustom(dialog).show()
        }
    }

    private lateinit var helper: PermissionHelper

    private fun initItems() {
        // Each model class maps to its own layout. Clicks are routed by view id, and layer_1 and
        // layer_2 share one listener.
        mBinding.rvItems.linear().setup {
            addType<MarketingContentScheduleHeader>(R.layout.item_marketing_content_schedule_header)
            addType<MarketingContentScheduleLoading>(R.layout.item_marketing_content_schedule_loading)
            addType<MarketingContentScheduleLimit>(R.layout.item_marketing_content_schedule_limit)
            addType<MarketingContentScheduleRetry>(R.layout.item_marketing_content_schedule_retry)
            addType<MarketingContentScheduleItem>(R.layout.item_marketing_content_schedule_item)
            addType<MarketingContentScheduleFooter>(R.layout.item_marketing_content_schedule_footer)
            addType<MarketingContentSceneHeader>(R.layout.item_marketing_content_scene_header)
            addType<MarketingContentSceneItem>(R.layout.item_marketing_content_scene_item)
            onBind(MarketingContentItemBinder)
            onClick(R.id.item_root, block = MarketingContentItemClickListener(this@MarketingContentIndexFragment))
            onClick(R.id.btn_mine, block = MarketingContentSceneHeaderClickListener(this@MarketingContentIndexFragment))
            onClick(
                R.id.layer_1, R.id.layer_2,
                block = MarketingContentSceneItemClickListener(this@MarketingContentIndexFragment)
            )
        }
        // The current items are assigned at setup, so the list shows whatever the view model holds
        // before the first refresh finishes.
        mBinding.rvItems.bindingAdapter.models = mViewModel.items
    }

    internal fun refresh(
        refresh: Boolean = false, ignore: Boolean = false
    ) = lifecycleScope.launch {
        // Products and services start only after both of these finish. If any task throws, the
        // later stage and the merge are skipped.
        awaitAll(
            async { RequestSchedulesRefresh(this@MarketingContentIndexFragment, refresh, ignore)() },
            async { marketingContentIndexFragmentRefreshScenes(this@MarketingContentIndexFragment, refresh, ignore) },
        )
        awaitAll(
            async { marketingContentIndexFragmentRefreshProducts(refresh, ignore) },
            async { marketingContentIndexFragmentRefreshServices(refresh, ignore) },
        )
        // The adapter reads the merged list only when models is reassigned, so this order is
        // required.
        mViewModel.merge()
        mBinding.rvItems.bindingAdapter.models = mViewModel.items
    }

    override fun onResume() {
        super.onResume()
        // Runs with refresh and ignore both false, so each return to the screen reloads
        // everything.
        refresh()
    }

}
