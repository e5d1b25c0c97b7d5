/*
 * Lets the user edit a nickname and an introduction and save them to the shared account.
 * initViewDataBinding attaches length-limit watchers to both fields, and onResume fills them from
 * AccountModel.user. onClickSave requires both fields to be non-empty, then updateProfile writes
 * the new values into AccountModel.user, sends the update, and rolls back on failure. On success
 * it refreshes prompts and the profile, then leaves the screen.
 */
package com.solnelor.aldania.ui.home.create

import androidx.navigation.fragment.findNavController

import com.solnelor.aldania.R
import com.solnelor.aldania.adpater.CommonLimitListener
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentCreateAvatarEditProfileBinding
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.model.PromptModel
import repository.ProfileRepository

class CreateAvatarEditProfileFragment :
    BaseFragment<FragmentCreateAvatarEditProfileBinding>(R.layout.fragment_create_avatar_edit_profile) {

    /**
     * Lazy, so mBinding is only read when initViewDataBinding attaches the watcher; it gets the
     * field, its counter view and a limit of 10.
     */
    private val nicknameLimitListener by lazy {
        CommonLimitListener(
            mBinding.etNickname,
            mBinding.tvNicknameCount,
            10
        )
    }
    private val introductionLimitListener by lazy {
        CommonLimitListener(
            mBinding.etIntroduction,
            mBinding.tvIntroductionCount,
            36
        )
    }

    fun onClickBack() {
        findNavController().popBackStack()
    }

    fun onClickSave() {
        // Null or empty text shows a toast and returns from onClickSave, so no request is sent;
        // the introduction gets the same check.
        val nick = mBinding.etNickname.text?.let { edit ->
            if (edit.isNotEmpty()) {
                edit.toString()
            } else {
                "请填写用户昵称".toast()
                return
            }
        } ?: kotlin.run {
            "请填写用户昵称".toast()
            return
        }

        val intro = mBinding.etIntroduction.text?.let { edit ->
            if (edit.isNotEmpty()) {
                edit.toString()
            } else {
                "请填写用户简介".toast()
                return
            }
        } ?: kotlin.run {
            "请填写用户简介".toast()
            return
        }

        updateProfile(nick, intro)
    }

    // Applies the new values locally and restores the previous ones if the server rejects them
    private fun updateProfile(nick: String, intro: String) = loadingScope.launch {
        // The old values are kept so a failed update can restore them; the new ones are set first
        // because requestUpdateProfile takes no arguments.
        val oldNick = AccountModel.user.nickname
        val oldIntro = AccountModel.user.introduction
        AccountModel.user.nickname = nick
        AccountModel.user.introduction = intro
        with(AccountModel.requestUpdateProfile()) {
            // Any status other than "ok" is treated as failure.
            if (status == "ok") {
                PromptModel.requestUpdatePrompt()
                ProfileRepository.requestGetProfile()
                msg.toast()
                onClickBack()
            } else {
                AccountModel.user.nickname = oldNick
                AccountModel.user.introduction = oldIntro
                msg.toast()
            }
        }
    }

    private fun refreshUser() {
        mBinding.etNickname.setText(AccountModel.user.nickname)
        mBinding.etIntroduction.setText(AccountModel.user.introduction)
    }

    override fun onResume() {
        super.onResume()
        // Refilling on every resume replaces unsaved edits with the stored values.
        refreshUser()
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        mBinding.etNickname.addTextChangedListener(nicknameLimitListener)
        mBinding.etIntroduction.addTextChangedListener(introductionLimitListener)
    }
}
