/*
 * Drives a team-invite screen with two modes: a QR-code view and a teammate search list. On setup
 * it fetches the team invitation and shows the shared invitation QR bitmap. It also wires the
 * search field and the result list. Focus changes on the search field and the bound keyword decide
 * which of the QR group, the result list and the empty-state text is visible. The search editor
 * action runs a search, swaps the results into the adapter, and clears focus so the list becomes
 * visible. Tapping a row's invite button sends an invitation and rebinds that row.
 */
package com.solnelor.aldania.ui.mine.team

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMineTeamInviteBinding
import com.solnelor.aldania.databinding.ItemMineTeamInviteTeammateBinding
import com.solnelor.aldania.ext.save
import com.solnelor.aldania.model.MineTeamModel
import kotlinx.coroutines.launch

class MineTeamInviteFragment :
    BaseFragment<FragmentMineTeamInviteBinding>(R.layout.fragment_mine_team_invite) {
    /* ViewModel */
    private val mViewModel: MineTeamInviteViewModel by viewModels()

    override fun initViewDataBinding() {
        // Both the fragment and the ViewModel are set on the binding before the loaders run, so
        // layout expressions can reach the click handlers and the keyword.
        mBinding.setV(this)
        mBinding.vm = mViewModel

        initQRCode()
        initSearch()
    }

    /* View Event */
    fun onClickBack() {
        findNavController().popBackStack()
    }

    fun onClickSave() {
        // Saves the same shared bitmap that initQRCode displays, so it has something to save only
        // after the invitation request has filled it.
        MineTeamModel.invitationQRCode.save()
    }

    fun onClickCancel() {
        mBinding.etSearch.text = null
        // The focus handler is called directly with false so the visibility rules run even if the
        // field never held focus; if the keyword is blank by then, the QR group is shown again.
        onSearchFocusChanged(mBinding.etSearch, false)
    }

    private fun initQRCode() = lifecycleScope.launch {
        val resp = MineTeamModel.requestGetTeamInvitation()
        // Any status other than "ok" shows the server message and leaves the QR image unset.
        if (resp.status != "ok") {
            resp.msg.toast()
            return@launch
        }

        mBinding.ivQrcode.setImageBitmap(MineTeamModel.invitationQRCode)
    }

    /* Group:Search */
    private fun initSearch() {
        /* Event */
        mBinding.etSearch.onFocusChangeListener = View.OnFocusChangeListener(::onSearchFocusChanged)
        mBinding.etSearch.setOnEditorActionListener(::onSearchAction)

        /* RecyclerView */
        mBinding.rvTeammates.linear().divider {
            setDivider(1, true)
            setColor(Color.parseColor("#979797"))
        }.setup {
            addType<TeammateInviteItem>(R.layout.item_mine_team_invite_teammate)

            onBind {
                val model = getModel<TeammateInviteItem>()
                val binding = getBinding<ItemMineTeamInviteTeammateBinding>()

                /* UI */
                val avatarUrl = model.data.avatar
                // Both branches matter because rows are recycled: a blank URL clears any pending
                // Glide load and the old avatar, so a previous user's picture is not left behind.
                if (avatarUrl.isNotBlank()) {
                    Glide.with(requireContext())
                        .load(avatarUrl)
                        .into(binding.ivAvatar)
                } else {
                    Glide.with(requireContext()).clear(binding.ivAvatar)
                    binding.ivAvatar.setImageDrawable(null)
                }
                binding.tvName.text = model.data.nickname

                /*
                  1(已加入)
                  2(被邀请中)
                  3(未邀请) - 邀请
                */
                when (model.data.status) {
                    1 -> {
                        binding.btnInvite.visibility = View.GONE
                        binding.tvInvite.visibility = View.VISIBLE
                        binding.tvInvite.text = "已加入团队"
                    }
                    2 -> {
                        binding.btnInvite.visibility = View.GONE
                        binding.tvInvite.visibility = View.VISIBLE
                        binding.tvInvite.text = "等待回复中"
                    }
                    3 -> {
                        binding.btnInvite.visibility = View.VISIBLE
                        binding.tvInvite.visibility = View.GONE
                    }
                    else -> {
                        // Any status outside 1–3 hides both the button and the label.
                        binding.btnInvite.visibility = View.GONE
                        binding.tvInvite.visibility = View.GONE
                    }
                }
            }

            onClick(R.id.btn_invite) {
                val model = getModel<TeammateInviteItem>()
                // The position is read at click time, before the suspending request, and reused
                // when the response arrives.
                val position = bindingAdapterPosition
                loadingScope.launch {
                    val resp = mViewModel.requestInviteTeammate(model.data.account)
                    resp.msg.toast()

                    /* UI */
                    if (resp.status == "ok") {
                        // Rebinding reruns onBind for this row, so the label and button follow
                        // whatever status the model holds then.
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    private fun onSearchFocusChanged(v: View, hasFocus: Boolean) {
        // While the field is focused, all three areas are hidden so only the search field remains.
        if (hasFocus) {
            mBinding.groupQrcode.visibility = View.GONE
            mBinding.rvTeammates.visibility = View.GONE
            mBinding.tvTeammatesEmpty.visibility = View.GONE
            return
        }

        // With the field unfocused, a keyword of "" or "  " brings back the QR group, while "abc"
        // shows the result list.
        if (mViewModel.keyword.value.isNullOrBlank()) {
            mBinding.groupQrcode.visibility = View.VISIBLE
            mBinding.rvTeammates.visibility = View.GONE
            mBinding.tvTeammatesEmpty.visibility = View.GONE
        } else {
            mBinding.groupQrcode.visibility = View.GONE
            mBinding.rvTeammates.visibility = View.VISIBLE
            mBinding.tvTeammatesEmpty.visibility = View.GONE
        }
    }

    private fun onSearchAction(v: TextView, actionId: Int, event: KeyEvent): Boolean {
        // Other editor actions return false, so the system's default handling still applies.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false
        }

        loadingScope.launch {
            // A null or blank keyword skips the whole block, so no request is sent and focus
            // stays.
            mViewModel.keyword.value?.ifBlank { null }?.let { keyword ->
                mBinding.etSearch.clearFocus()
                // 發起搜索
                val resp = mViewModel.requestSearchTeammate(keyword)
                resp.msg.toast()
                // The empty text is shown only after a search returns no items; the focus handler
                // hides it again on the next focus change.
                mBinding.tvTeammatesEmpty.visibility =
                    if (mViewModel.items.isNotEmpty()) View.GONE else View.VISIBLE
                mBinding.rvTeammates.bindingAdapter.models = mViewModel.items
            }
        }
        // The search action is reported as handled even when the keyword was blank.
        return true
    }
}
