/*
 * Shows the signed-in user's profile page: membership badge, coin row, four interaction counters,
 * a visitor line chart and a visit/interaction pie chart, and routes taps to other screens.
 * Identity fields are bound once in initViewDataBinding, and each onResume calls refresh, which
 * redraws the rest from the shared AccountModel.user and from MineViewModel. refreshVip runs
 * synchronously, while the three statistics refreshes each start their own lifecycleScope
 * coroutine, so their results can land in any order. The counter taps also write the chosen tab
 * into an activity-scoped MineViewModel so the interaction screen can read it.
 */
package com.solnelor.aldania.ui.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.constant.WebUrl
import com.solnelor.aldania.databinding.FragmentMineBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.ui.WebkitActivity
import com.solnelor.aldania.widget.InvitationInputDialog
import kotlinx.coroutines.launch

class MineFragment : BaseFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    private val mViewModel by viewModels<MineViewModel>()
    /**
     * Cuts chart values to whole numbers, so 12.7 shows as "12"; it is lazy so one instance is
     * reused by every pie refresh.
     */
    private val pieValueFormatter by lazy {
        object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }
    }

    fun onClickAvatar() {
        // Only statuses of zero or more open the VIP page; a negative status, which is the
        // no-membership branch in refreshVip, ignores the tap.
        if (AccountModel.user.vip.status > -1) {
            launch(R.id.fragment_mine_vip)
        }
    }

    fun onClickSettings() {
        launch(R.id.fragment_mine_settings)
    }

    fun onClickTeam() {
        // Team status 1 goes to the introduction page; every other value, including unknown ones,
        // goes to the manager page.
        if (AccountModel.user.teamStatus == 1) {
            launch(R.id.fragment_mine_team_introduction)
        } else {
            launch(R.id.fragment_mine_team_manager)
        }
    }

    fun onClickCoin() {
        launch(R.id.fragment_mine_coin)
    }

    fun onClickInputInvitation() {
        InvitationInputDialog(requireContext())
            .onSuccess {
                // Redraws the page after a successful code entry so the changed account state is
                // shown.
                refresh()
            }
            .build()
    }

    fun onClickVisitor() {
        // The tab index is stored twice, in the activity-scoped view model and in the arguments
        // bundle; the four counter handlers use 0 to 3 for visitor, session, subscription and
        // message.
        activityViewModels<MineViewModel>().value.currentPage = 0
        launch(R.id.fragment_mine_interaction, bundleOf("bundle.key.index" to 0))
    }

    fun onClickSession() {
        activityViewModels<MineViewModel>().value.currentPage = 1
        launch(R.id.fragment_mine_interaction, bundleOf("bundle.key.index" to 1))
    }

    fun onClickSubscription() {
        activityViewModels<MineViewModel>().value.currentPage = 2
        launch(R.id.fragment_mine_interaction, bundleOf("bundle.key.index" to 2))
    }

    fun onClickMessage() {
        activityViewModels<MineViewModel>().value.currentPage = 3
        launch(R.id.fragment_mine_interaction, bundleOf("bundle.key.index" to 3))
    }

    fun onClickInvitationRightNow() {
        // The label lets the inner Intent apply block refer to this Bundle, because there a bare
        // this would mean the Intent.
        Bundle().apply bundle@{
            putParcelable("BundleKey.WebkitUrl", WebUrl.Rights)
            startActivity(Intent(requireContext(), WebkitActivity::class.java).apply {
                putExtras(this@bundle)
            })
        }
    }

    fun onClickDistributionRightNow() {
        launch(R.id.fragment_mine_distribution)
    }

    fun refresh() {
        // refreshVip finishes before returning; the other three only start coroutines.
        refreshVip()
        refreshUserStatistics()
        refreshVisitorAnalysis()
        refreshInteractionAnalysis()
    }

    private fun refreshVip() {
        val user = AccountModel.user
        val vipStatus = user.vip.status
        // Statuses 0, 1 and 2 show the bottom panel in mode 0 with a badge text; any other value
        // switches to mode 1, hides the badge and shows the invitation input button.
        when (vipStatus) {
            0 -> {
                // 普通用户
                refreshBottomPanel(0)
                mBinding.llCoin.visibility = View.VISIBLE
                mBinding.ivVipMarker.visibility = View.GONE
                mBinding.tvVipStatus.visibility = View.VISIBLE
                mBinding.tvVipStatus.text = "开通会员"
                // The background level picks the badge style: 0 for normal, 1 for expiring soon, 2
                // for expired.
                mBinding.tvVipStatus.background.level = 0
                mBinding.btnInputInvitation.visibility = View.GONE
            }
            1 -> {
                // VIP用户
                refreshBottomPanel(0)
                mBinding.llCoin.visibility = View.VISIBLE
                mBinding.ivVipMarker.visibility = View.VISIBLE
                mBinding.tvVipStatus.visibility = View.VISIBLE
                val now = System.currentTimeMillis()
                // endTime is scaled from seconds to milliseconds; with 8 days left the difference
                // exceeds 604,800,000 ms and shows "会员管理", while 3 days left, or a past end time,
                // shows "即将到期".
                if (user.vip.endTime * 1000 - now > 7 * 86400 * 1000L) {
                    mBinding.tvVipStatus.text = "会员管理"
                    mBinding.tvVipStatus.background.level = 0
                } else {
                    mBinding.tvVipStatus.text = "即将到期"
                    mBinding.tvVipStatus.background.level = 1
                }
                mBinding.btnInputInvitation.visibility = View.GONE
            }
            2 -> {
                // VIP已过期
                refreshBottomPanel(0)
                mBinding.llCoin.visibility = View.VISIBLE
                mBinding.ivVipMarker.visibility = View.GONE
                mBinding.tvVipStatus.visibility = View.VISIBLE
                mBinding.tvVipStatus.text = "立即续费"
                mBinding.tvVipStatus.background.level = 2
                mBinding.btnInputInvitation.visibility = View.GONE
            }
            else -> {
                refreshBottomPanel(1)
                mBinding.llCoin.visibility = View.VISIBLE
                mBinding.ivVipMarker.visibility = View.GONE
                mBinding.tvVipStatus.visibility = View.GONE
                mBinding.llCoin.visibility = View.GONE
                mBinding.btnInputInvitation.visibility = View.VISIBLE
            }
        }
        // Runs after every branch, so a zero or negative balance hides the coin row even for
        // status 0, 1 or 2.
        if (user.coins <= 0) {
            mBinding.llCoin.visibility = View.GONE
        }
    }

    private fun refreshBottomPanel(status: Int) {
        // Mode 0 shows distribution and visitor groups, any other mode shows invitation and
        // visitor groups; the interaction group is hidden in both.
        if (status == 0) {
            mBinding.groupInvitation.visibility = View.GONE
            mBinding.groupDistribution.visibility = View.VISIBLE
            mBinding.groupVisitor.visibility = View.VISIBLE
            mBinding.groupInteraction.visibility = View.GONE
        } else {
            mBinding.groupInvitation.visibility = View.VISIBLE
            mBinding.groupDistribution.visibility = View.GONE
            mBinding.groupVisitor.visibility = View.VISIBLE
            mBinding.groupInteraction.visibility = View.GONE
        }
    }

    private fun refreshUserStatistics() = lifecycleScope.launch {
        // Suspends until the request finishes, then reads the latest value; a null value leaves
        // all counters as they were.
        mViewModel.requestUserStatistics()
        mViewModel.userStatistics.value?.run {
            fun showStatistic(countView: AppCompatTextView, count: Int, increaseView: AppCompatTextView, increase: Int): AppCompatTextView {
                countView.text = count.toString()
                // Increases below 1 are hidden, 1 to 99 show as "+n", and 100 or more are capped
                // as "99+".
                if (increase < 1) {
                    increaseView.visibility = View.GONE
                } else {
                    increaseView.visibility = View.VISIBLE
                    increaseView.text = if (increase < 100) {
                        "+$increase"
                    } else {
                        "99+"
                    }
                }
                return increaseView
            }

            showStatistic(mBinding.tvVisitor, visitor, mBinding.tvVisitorIncrease, visitorIncrease)
            showStatistic(mBinding.tvSession, session, mBinding.tvSessionIncrease, sessionIncrease)
            showStatistic(mBinding.tvSubscription, subscribe, mBinding.tvSubscriptionIncrease, subscribeIncrease)
            showStatistic(mBinding.tvMessage, message, mBinding.tvMessageIncrease, messageIncrease)
        }
    }

    private fun refreshVisitorAnalysis() = lifecycleScope.launch {
        // On an empty list the chart keeps whatever data it showed before.
        mViewModel.asyncRequestVisitorStatistics()
        if (mViewModel.visitorStatistics.isEmpty()) {
            return@launch
        }
        // Each point's x is its list position, which the x-axis formatter in initLineChart turns
        // back into that item's time label.
        val entries = mViewModel.visitorStatistics.mapIndexed { index, chartStatistics ->
            Entry(index.toFloat(), chartStatistics.num.toFloat())
        }
        val colorAccent = Color.parseColor("#1EDF41")
        val lineDataSet = LineDataSet(entries, "").apply {
            color = colorAccent
            lineWidth = 2f.sdp
            setCircleColor(colorAccent)
            circleHoleColor = Color.WHITE
            valueTextColor = Color.WHITE
        }
        mBinding.chartVisitor.apply {
            data = LineData(lineDataSet)
            invalidate()
        }
    }

    private fun refreshInteractionAnalysis() = lifecycleScope.launch {
        // Nothing here suspends, so the coroutine runs straight through; both counts come from the
        // cached user, not from the view model.
        val user = AccountModel.user
        val visitCount = user.visitCount
        val interactCount = user.interactCount
        val entries = listOf(
            PieEntry(visitCount.toFloat(), "点击"),
            PieEntry(interactCount.toFloat(), "会话")
        )
        val pieDataSet = PieDataSet(entries, "").apply {
            colors = listOf(Color.parseColor("#1EDF41"), Color.parseColor("#0093FF"))
        }
        mBinding.chartInteraction.apply {
            val data = PieData(pieDataSet)
            // Needed because the pie shows raw counts rather than percentages, which would
            // otherwise print with decimals.
            data.setValueFormatter(pieValueFormatter)
            this.data = data
            invalidate()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the page, so changes made on the screens this fragment opens
        // show up here.
        refresh()
    }

    override fun initViewDataBinding() {
        // Hands this fragment to the layout binding, which is how the public click handlers are
        // reached.
        mBinding.setV(this)
        val user = AccountModel.user
        // Avatar, nickname and coin count are set only once here; refresh does not update them.
        Glide.with(this).load(user.avatarUrl).circleCrop().into(mBinding.ivAvatar)
        mBinding.tvNickname.text = user.nickname
        mBinding.tvCoins.text = user.coins.toString()

        initLineChart()
        initPieChart()
    }

    private fun initLineChart() {
        mBinding.chartVisitor.apply {
            description.isEnabled = false
            legend.isEnabled = false
            axisLeft.isEnabled = false
            axisRight.isEnabled = false
            xAxis.apply {
                setDrawAxisLine(false)
                setDrawGridLines(false)
                isEnabled = true
                position = XAxis.XAxisPosition.BOTTOM
                textColor = Color.WHITE
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        val index = value.toInt()
                        // Looks up the list at draw time, so labels follow the latest visitor
                        // data; positions outside the list get an empty label.
                        return if (index in mViewModel.visitorStatistics.indices) {
                            mViewModel.visitorStatistics[index].time
                        } else {
                            ""
                        }
                    }
                }
            }
        }
    }

    private fun initPieChart() {
        mBinding.chartInteraction.apply {
            description.isEnabled = false
            legend.isEnabled = false
            animateXY(500, 500)
            // Keeps slices showing the raw counts, which pieValueFormatter then shows as integers.
            setUsePercentValues(false)
            isDrawHoleEnabled = false
        }
    }
}
