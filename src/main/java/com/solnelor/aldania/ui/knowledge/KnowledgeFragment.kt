/*
 * Shows the user's profile, a generated service summary and a product or mall entry, and routes
 * clicks to other screens. refresh(), run on each resume, either redraws from models that are
 * already loaded and then refetches the profile, or loads all four data sets at once before the
 * first draw. refreshUI() reads only the shared AccountModel, KnowledgeServiceModel and
 * MineTeamModel objects, so it shows whatever the latest request stored there. Click handlers
 * check VIP status, team role and mall state before they navigate or call the network.
 */
package com.solnelor.aldania.ui.knowledge

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentKnowledgeBinding
import com.solnelor.aldania.ext.defaultStyle
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.model.KnowledgeServiceModel
import com.solnelor.aldania.model.MineTeamModel
import com.solnelor.aldania.widget.ConfirmDialog
import com.solnelor.aldania.widget.InvitationLimitDialog
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class KnowledgeFragment : BaseFragment<FragmentKnowledgeBinding>(R.layout.fragment_knowledge) {

    /**
     * Scoped to the activity, so isMore is kept while the activity lives, including after this
     * fragment's view is recreated.
     */
    private val mViewModel by activityViewModels<KnowledgeViewModel>()

    override fun initViewDataBinding() {
        // Gives the layout binding a reference to this fragment so the layout can reach its public
        // onClick methods.
        mBinding.setV(this)
    }

    fun onClickProfileEdit() {

        launch(R.id.fragment_knowledge_profile)
    }

    fun onClickServiceEdit() {

        launch(R.id.fragment_knowledge_service)
    }

    fun onClickServiceRefresh() {

        // A status of -1 or lower blocks generation: the dialog's success callback only reloads
        // data, and the return skips the request.
        if (AccountModel.user.vip.status <= -1) {
            InvitationLimitDialog(requireContext())
                .onSuccess {
                    refresh()
                }.build()
            return
        }

        // Team members other than the leader may not regenerate the summary
        when {
            AccountModel.user.teamStatus == 2 && MineTeamModel.teammates.designation != 1 -> {

                createTeamDialog()
                return
            }
        }

        // The response message is shown whatever the outcome, then the screen is redrawn from
        // whatever the models hold after the request.
        loadingScope.launch {

            val response =
                KnowledgeServiceModel.requestGenerateSummary()

            response.msg.toast()

            refreshUI()
        }
    }

    fun onClickServiceMore() {

        // Only flips the flag; refreshMore() applies it to the summary view.
        mViewModel.isMore = !mViewModel.isMore

        refreshMore()
    }

    fun onClickProduct() {

        // Unlike the service refresh, team members who are not leaders are not blocked here; they
        // go straight to the product screen whatever the mall state is.
        when {
            AccountModel.user.teamStatus == 2 &&
                    MineTeamModel.teammates.designation != 1 -> {

                launch(R.id.fragment_knowledge_product)
                return
            }
        }

        // States 1 and 2 open the product screen, and states 3 and 4 open the mall web page; any
        // other value, for example 0, does nothing.
        when (AccountModel.user.mallState) {
            1,
            2 -> {

                launch(R.id.fragment_knowledge_product)
            }
            3,
            4 -> {

                // A cached token is reused, so the token request runs only until mallTokenInit is
                // set.
                if (KnowledgeServiceModel.mallTokenInit) {

                    launch(
                        R.id.fragment_mall_web,
                        bundleOf(
                            "BundleKey.MallToken" to KnowledgeServiceModel.mallToken
                        )
                    )
                } else {

                    loadingScope.launch {

                        val response =
                            KnowledgeServiceModel.requestGetMallToken()

                        if (response.status != "ok") {

                            response.msg.toast()
                            return@launch
                        }

                        // Passes the model's mallToken rather than a value from the response, so
                        // this relies on the request storing the token in the model.
                        launch(
                            R.id.fragment_mall_web,
                            bundleOf(
                                "BundleKey.MallToken" to KnowledgeServiceModel.mallToken
                            )
                        )
                    }
                }
            }
        }
    }

    private fun createTeamDialog() {

        val context = requireContext()
        // The action text holds the leader-only notice and the message text holds the
        // acknowledgement label, with the title hidden.
        val dialog = ConfirmDialog(context)
        dialog.setup { binding ->

            binding.textAction.text = "您已加入团队，此操作仅队长支持"
            binding.textTitle.isVisible = false
            binding.textMessage.text = "知道了"
        }

        XPopup.Builder(context)
            .defaultStyle()
            .asCustom(dialog)
            .show()
    }

    private fun refreshUI() {

        mBinding.tvProfile1.text = AccountModel.user.nickname
        mBinding.tvProfile2.text = generateStyleContent(
            "性格偏好：",
            AccountModel.user.character
        )
        mBinding.tvProfile3.text = generateStyleContent(
            "简介：",
            AccountModel.user.introduction
        )
        // For example, 3 videos gives "我的视频：3个"; an empty list gives "无".
        mBinding.tvProfile4.text = generateStyleContent(
            "我的视频：",
            AccountModel.videos.size.takeIf { it > 0 }?.let {
                "${it}个"
            } ?: "无"
        )

        // Expand or collapse is applied only when there is a summary to show.
        if (KnowledgeServiceModel.services.summary.isBlank()) {

            mBinding.tvServiceEmpty.isVisible = true
            mBinding.groupServiceContent.isVisible = false
        } else {

            mBinding.tvServiceEmpty.isVisible = false
            mBinding.groupServiceContent.isVisible = true
            mBinding.tvServiceContent.text = KnowledgeServiceModel.services.summary
            refreshMore()
        }

        // Any state other than 3 or 4 falls back to the product title, including values for which
        // onClickProduct does not navigate.
        mBinding.tvProductTitle.text = when (AccountModel.user.mallState) {
            1,
            2 -> {

                "产品管理"
            }
            3,
            4 -> {

                "我的商城"
            }
            else -> {

                "产品管理"
            }
        }
    }

    private fun refreshMore() {

        if (mViewModel.isMore) {

            // Expanded removes the height cap; collapsed limits the summary to 215.sdp.
            mBinding.tvServiceContent.maxHeight = Integer.MAX_VALUE

            mBinding.ivServiceMore.setImageResource(R.drawable.svg_knowledge_arrow_top)
        } else {

            mBinding.tvServiceContent.maxHeight = 215.sdp

            mBinding.ivServiceMore.setImageResource(R.drawable.svg_knowledge_arrow_bottom)
        }
    }

    /**
     * Returns title + content with grey applied from titleEnd to contentEnd, so the content is
     * grey and the title is not. Example: title "简介：" (3 chars) with content "abc" gives a span
     * over 3..6.
     */
    private fun generateStyleContent(
        title: CharSequence,
        content: CharSequence
    ): CharSequence {

        val titleStart = 0
        val titleEnd = title.length

        val contentStart = titleStart + title.length
        val contentEnd = contentStart + content.length

        return SpannableStringBuilder(title)
            .append(content)
            .apply {

                setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#999999")
                    ),
                    titleEnd,
                    contentEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so edits made on the profile or service screens appear when the
        // user returns.
        refresh()
    }

    fun refresh() {

        // Fast path: draw from the cached data at once, then refetch only the profile in the
        // background, with no loading UI, and redraw.
        if (KnowledgeServiceModel.servicesInit &&
            MineTeamModel.teammatesInit &&
            AccountModel.videosInit
        ) {

            refreshUI()

            lifecycleScope.launch {

                AccountModel.requestGetProfile()
                refreshUI()
            }

            return
        }

        // The four requests run concurrently; if any of them throws, awaitAll rethrows and
        // refreshUI is not reached.
        loadingScope.launch {

            listOf(
                async { KnowledgeServiceModel.requestGetServices() },
                async { MineTeamModel.requestGetTeammates() },
                async { AccountModel.requestGetIntroductionVideos() },
                async { AccountModel.requestGetProfile() }
            ).awaitAll()

            refreshUI()
        }
    }
}
