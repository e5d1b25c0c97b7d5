/*
 * Shows the settings screen as a nested list: an outer RecyclerView of titled sections, each of
 * which fills its own inner RecyclerView with option rows. Each option carries a click lambda that
 * opens a destination by id, opens WebkitActivity with a URL in a Bundle, or shows a confirm
 * dialog. Both confirm dialogs sign the account out inside lifecycleScope and then go to the home
 * destination. The logout dialog also clears local picture and cache files first, while the
 * delete-account dialog first calls the delete-profile request.
 */
package com.solnelor.aldania.ui.mine.settings

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.common.utils.FileUtil
import com.solnelor.aldania.constant.AgreementUrl
import com.solnelor.aldania.constant.Url
import com.solnelor.aldania.constant.WebUrl
import com.solnelor.aldania.databinding.FragmentMineSettingsBinding
import com.solnelor.aldania.databinding.ItemMineSettingsOptionBinding
import com.solnelor.aldania.databinding.ItemMineSettingsSectionBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.ui.WebkitActivity
import kotlinx.coroutines.launch

class MineSettingsFragment :
    BaseFragment<FragmentMineSettingsBinding>(R.layout.fragment_mine_settings) {
    fun onClickBack() {
        // Pops one entry off the navigation back stack, which returns to whatever screen opened
        // settings.
        findNavController().popBackStack()
    }

    /**
     * This is lazy because getString needs an attached fragment, and a plain initializer would run
     * at construction. First access comes from initSectionAdapter when it assigns the models. List
     * order is display order, both for the sections and for the options inside each section.
     */
    private val sections: List<SettingsSectionItem> by lazy {
        listOf(
            SettingsSectionItem(
                getString(R.string.settings_section_account),
                listOf(
                    SettingsOptionItem(
                        getString(R.string.settings_section_account_item_safe),
                        R.drawable.setting_user
                    ) {
                        launch(R.id.fragment_mine_settings_account)
                    },
                    SettingsOptionItem(
                        getString(R.string.settings_section_account_item_privacy),
                        R.drawable.png_mine_settings_privacy
                    ) {
                        launch(R.id.fragment_mine_settings_privacy)
                    }
                )
            ),
            SettingsSectionItem(
                getString(R.string.settings_section_other),
                listOf(
                    SettingsOptionItem(
                        getString(R.string.settings_section_other_item_tips),
                        R.drawable.setting_tips
                    ) {
                        val bundle = Bundle()
                        // The key is a literal string and must stay identical to the one in
                        // launchWebkit, since both build the same kind of Bundle for
                        // WebkitActivity.
                        bundle.putParcelable("BundleKey.WebkitUrl",WebUrl.UseTips)
                        launch(WebkitActivity::class.java,bundle)
                    },
                    SettingsOptionItem(
                        getString(R.string.settings_section_other_item_feedback),
                        R.drawable.png_mine_settings_feedback
                    ) {
                        launch(R.id.fragment_mine_settings_feedback)
                    },
                    SettingsOptionItem(
                        getString(R.string.settings_section_other_item_about),
                        R.drawable.png_mine_coin_description
                    ) {
                        launch(R.id.fragment_mine_settings_about)
                    }
                )
            ),
            SettingsSectionItem(
                getString(R.string.settings_section_privacy),
                listOf(
                    SettingsOptionItem(
                        getString(R.string.settings_section_privacy_item_service),
                        R.drawable.setting_service
                    ) {
                        // The three agreement rows share launchWebkit and differ only in the
                        // AgreementUrl they pass.
                        launchWebkit(AgreementUrl.Service)
                    },
                    SettingsOptionItem(
                        getString(R.string.settings_section_privacy_item_privacy),
                        R.drawable.setting_privacy_p
                    ) {
                        launchWebkit(AgreementUrl.Privacy)
                    },
                    SettingsOptionItem(
                        getString(R.string.settings_section_privacy_item_credit),
                        R.drawable.setting_recharge_p
                    ) {
                        launchWebkit(AgreementUrl.Credit)
                    }
                )
            ),
            SettingsSectionItem(
                getString(R.string.settings_section_logout),
                listOf(
                    SettingsOptionItem(
                        getString(R.string.settings_section_logout_item_logout),
                        R.drawable.png_mine_settings_logout,
                        ::onClickLogout
                    ),
                    SettingsOptionItem(
                        getString(R.string.settings_section_logout_item_deactivate),
                        R.drawable.png_mine_settings_destroy,
                        ::onClickDeactivate
                    )
                )
            )
        )
    }

    /**
     * Wraps the Url as a Parcelable under the same key used for the tips row, then starts
     * WebkitActivity with that Bundle.
     */
    private fun launchWebkit(url: Url){
        val bundle = Bundle()
        bundle.putParcelable("BundleKey.WebkitUrl",url)
        launch(WebkitActivity::class.java,bundle)
    }

    private fun onClickLogout() {
        // The negative button only dismisses the dialog. All work happens in the positive button,
        // after the user confirms.
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.alert_title))
        builder.setMessage(getString(R.string.logout_tips))
        builder.setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        builder.setPositiveButton(
            getString(R.string.settings_section_logout_item_logout)
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            // The order is sign out, clear local files, then navigate. The coroutine is tied to
            // the fragment's lifecycle, so it is cancelled if the view owner goes away before it
            // finishes.
            lifecycleScope.launch {
                AccountModel.signOut()
                // Clear locally stored pictures and cache after signing out
                builder.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let {
                    FileUtil.deleteFilesInDirectory(it)
                }
                // externalCacheDir is nullable just like getExternalFilesDir, and the ?.let skips
                // the clearing when no directory is returned. The files come from the builder's
                // context, which is the context captured when the dialog was built.
                builder.context.externalCacheDir?.let {
                    FileUtil.deleteFilesInDirectory(it)
                }
                // setPopUpTo(fragment_home, false, false) pops the back stack down to the existing
                // home entry before navigating. The home entry itself is kept because inclusive is
                // false, and popped entries have no state saved. As a result, the settings screens
                // are gone from the back stack.
                findNavController()
                    .navigate(
                        resId = R.id.fragment_home,
                        args = null,
                        navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.fragment_home, false, false)
                            .build()
                    )
            }

        }
        builder.show()
    }

    private fun onClickDeactivate() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.alert_title))
        builder.setMessage(getString(R.string.delete_account_tips))
        builder.setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        builder.setPositiveButton(
            getString(R.string.delete_account)
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            lifecycleScope.launch {
                val response = AccountModel.requestDeleteProfile()
                // A status other than "ok" only toasts the server message. Sign-out and the move
                // to home still run in both cases.
                if (response.status != "ok"){
                    response.msg.toast()
                }
                AccountModel.signOut()
                findNavController()
                    .navigate(
                        resId = R.id.fragment_home,
                        args = null,
                        navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.fragment_home, false, false)
                            .build()
                    )
            }
        }
        builder.show()
    }

    override fun initViewDataBinding() {
        // Gives the layout binding this fragment as its variable, then builds the lists.
        mBinding.setV(this)
        initSectionAdapter()
    }

    private fun initSectionAdapter() {
        // In the outer list, an 8 sdp transparent divider acts purely as spacing between section
        // cards.
        mBinding.rvSettings.linear().divider {
            setDivider(8.sdp)
            setColor(Color.TRANSPARENT)
        }.setup {
            addType<SettingsSectionItem>(R.layout.item_mine_settings_section)

            // Every bind of a section row configures that row's inner RecyclerView again and
            // assigns it that section's options.
            onBind {
                val binding: ItemMineSettingsSectionBinding = getBinding()
                val model: SettingsSectionItem = getModel()
                binding.tvName.text = model.name
                initOptionAdapter(binding.rvOptions, model.options)
            }
        }
        // Assigning the models is what first reads the lazy sections. For example, four sections
        // produce four outer rows holding two, three, three and two options.
        mBinding.rvSettings.bindingAdapter.models = sections
    }

    private fun initOptionAdapter(rv: RecyclerView, options: List<SettingsOptionItem>) {
        rv.linear().divider {
            setDivider(1.sdp)
            // Options inside a section are separated by a 1 sdp line in the fixed color #2F2F2F.
            setColor(Color.parseColor("#2F2F2F"))
        }.setup {
            addType<SettingsOptionItem>(R.layout.item_mine_settings_option)

            onBind {
                val binding: ItemMineSettingsOptionBinding = getBinding()
                val model: SettingsOptionItem = getModel()
                binding.tvName.text = model.name
                binding.ivIcon.setImageResource(model.image)
            }

            // Clicks are taken on the option layout's item_root view. Because click is nullable,
            // an option built without a handler does nothing when tapped.
            onClick(R.id.item_root) {
                getModel<SettingsOptionItem>().click?.let { it() }
            }
        }
        rv.bindingAdapter.models = options
    }
}
