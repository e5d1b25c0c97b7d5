/*
 * Shows a team's member list; a viewer with designation 1 can remove members and invite new ones,
 * and a viewer with designation 2 can leave the team. The fragment loads teammates through
 * MineTeamManagerViewModel on start. After each load, search, removal or cancel, it pushes
 * mViewModel.items into the RecyclerView adapter. The search box's focus and editor actions switch
 * the count label and the list on and off. The header action is picked from the viewer's
 * designation once the first load finishes.
 */
package com.solnelor.aldania.ui.mine.team

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMineTeamManagerBinding
import com.solnelor.aldania.databinding.ItemMineTeamManagerTeammateBinding
import com.solnelor.aldania.ext.defaultStyle
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.model.KnowledgeProductModel
import com.solnelor.aldania.model.KnowledgeServiceModel
import com.solnelor.aldania.widget.ConfirmDialog

class MineTeamManagerFragment : BaseFragment<FragmentMineTeamManagerBinding>(R.layout.fragment_mine_team_manager) {

    private val mViewModel: MineTeamManagerViewModel by viewModels()

    fun onClickBack() {
        findNavController().popBackStack()
    }

    /**
     * Restores the unfiltered list. The focus handler is called directly because setText does not
     * cause a focus change. Items is rebuilt from the full teammates list rather than kept from
     * the last search result.
     */
    fun onClickCancel() {
        mBinding.etSearch.setText(null)
        onSearchFocusChanged(mBinding.etSearch, false)
        val teammates = mViewModel.teammates.teammates.map { TeammateItem(it) }
        mViewModel.items = teammates
        mBinding.rvTeammates.bindingAdapter.setModels(mViewModel.items)
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        mBinding.vm = mViewModel

        // 搜索框焦点改变
        mBinding.etSearch.setOnFocusChangeListener(this::onSearchFocusChanged)
        // 搜索
        mBinding.etSearch.setOnEditorActionListener(this::onSearchAction)

        mBinding.rvTeammates.linear().divider {
            setDivider(1.sdp)
            setMargin(16.sdp, 16.sdp)
            setColor(Color.parseColor("#979797"))
        }.setup {
            addType<TeammateItem>(R.layout.item_mine_team_manager_teammate)
            onBind {
                val item = getModel<TeammateItem>()
                val binding = getBinding<ItemMineTeamManagerTeammateBinding>()
                // A blank avatar clears the ImageView so a recycled row does not keep the previous
                // row's image. Because into() returns a non-null target, the elvis branch runs
                // only when the avatar is blank.
                item.data.avatar.takeIf { it.isNotBlank() }?.let { avatar ->
                    Glide.with(requireContext()).load(avatar).into(binding.ivAvatar)
                } ?: Glide.with(requireContext()).clear(binding.ivAvatar)
                binding.tvName.text = item.data.nickname
                if (item.data.designation == 1) {
                    binding.tvDesignation.visibility = View.VISIBLE
                    binding.tvDesignation.text = "队长"
                } else {
                    binding.tvDesignation.visibility = View.GONE
                }
                // The remove button appears only when the viewer's designation is 1 and this row's
                // designation is 2. For example, a viewer with 2 sees no button on any row, and a
                // viewer with 1 sees none on a row with 1.
                val visibility = if (mViewModel.teammates.designation == 1) {
                    if (item.data.designation == 2) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    View.GONE
                }
                binding.btnRemove.visibility = visibility
            }
            // 移出成员
            onClick(R.id.btn_remove) {
                val item = getModel<TeammateItem>()
                val context = requireContext()
                val confirmDialog = ConfirmDialog(context).setup { binding ->
                    binding.textAction.text = "是否移出成员${item.data.nickname}"
                    binding.textTitle.text = "取消"
                    binding.textMessage.run {
                        text = "立即移出"
                        setOnClickListener {
                            loadingScope.launch {
                                // The list is bound again from mViewModel.items only when the
                                // status is "ok"; any other status just shows the message.
                                val resp = mViewModel.requestRemoveTeammate(item.data.account)
                                resp.msg.toast()
                                if (resp.status == "ok") {
                                    mBinding.rvTeammates.bindingAdapter.setModels(mViewModel.items)
                                }
                            }
                            // The dialog is dismissed as soon as the request is launched, without
                            // waiting for it; the request keeps running in loadingScope.
                            dismiss()
                        }
                    }
                }
                val confirmPopup = XPopup.Builder(context).defaultStyle().asCustom(confirmDialog)
                confirmPopup.show()
            }
        }

        // The header can only be chosen after this first load, because it depends on the
        // designation that comes back with the teammates.
        loadingScope.launch {
            mViewModel.requestGetTeammates(true)
            // 根据身份设置标题头
            when (mViewModel.teammates.designation) {
                1 -> {
                    mBinding.header.setHeaderFunction("邀请队员")
                    mBinding.header.setHeaderClickFunction {
                        launch(R.id.fragment_mine_team_invite)
                    }
                }
                2 -> {
                    mBinding.header.setHeaderFunction("退出团队")
                    mBinding.header.setHeaderClickFunction {
                        leaveTeam()
                    }
                }
                else -> {
                    mBinding.header.setHeaderFunction("")
                    mBinding.header.setHeaderClickFunction(null)
                }
            }

            mBinding.rvTeammates.bindingAdapter.setModels(mViewModel.items)
        }
    }

    // 退出团队
    private fun leaveTeam() {
        val context = requireContext()
        val confirmDialog = ConfirmDialog(context).setup { binding ->
            binding.textAction.text = "是否退出团队"
            binding.textMessage.run {
                text = "确认"
                setOnClickListener {
                    loadingScope.launch {
                        val resp = mViewModel.requestLeaveTeam()
                        resp.msg.toast()
                        // On failure the message is shown and the dialog is already closed, so the
                        // user stays on this screen.
                        if (resp.status != "ok") return@launch
                        // 成功
                        // 刷新个人资料
                        AccountModel.requestGetProfile()
                        // 刷新知识服务数据
                        KnowledgeServiceModel.requestGetServices(true)
                        KnowledgeProductModel.requestGetProducts(true)

                        // 回到我的Fragment
                        findNavController().popBackStack(R.id.fragment_mine, false)
                    }
                    // The dialog closes while the leave request is still pending. On success, the
                    // profile and knowledge data are refreshed before returning to the mine
                    // screen, which stays on the back stack because inclusive is false.
                    dismiss()
                }
            }
            binding.textTitle.run {
                text = "取消"
                setOnClickListener {
                    dismiss()
                }
            }
        }
        val confirmPopup = XPopup.Builder(context).defaultStyle().asCustom(confirmDialog)
        confirmPopup.show()
    }

    // 搜索框焦点改变
    private fun onSearchFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            mBinding.tvCount.visibility = View.GONE
            mBinding.rvTeammates.visibility = View.GONE
        } else {
            // Without focus, a non-blank keyword means a filtered result is on screen, so the
            // total count stays hidden while the list is visible.
            if (mViewModel.keyword.value.isNullOrBlank()) {
                mBinding.tvCount.visibility = View.VISIBLE
                mBinding.rvTeammates.visibility = View.VISIBLE
            } else {
                mBinding.tvCount.visibility = View.GONE
                mBinding.rvTeammates.visibility = View.VISIBLE
            }
        }
    }

    // 搜索
    private fun onSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Other editor actions return false so the default handling still runs.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        loadingScope.launch {
            // A null or blank keyword exits quietly, yet the action is still reported as handled.
            val keyword = mViewModel.keyword.value
                ?.takeIf { it.isNotBlank() }
                ?: return@launch
            // Clearing focus first makes the focus listener show the list again with the count
            // hidden, since the keyword is non-blank.
            mBinding.etSearch.clearFocus()
            mViewModel.searchTeammates(keyword)
            mBinding.rvTeammates.bindingAdapter.setModels(mViewModel.items)
        }
        return true
    }

}
