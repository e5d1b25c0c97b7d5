/*
 * Lets the user pick a voice from a list, preview it and submit avatar creation. onResume loads
 * the voice list into the RecyclerView, and refreshCreate then enables or disables the create
 * button. Tapping a row stores its position as selectedSpeaker, redraws the affected rows,
 * re-checks the button and plays that voice's preview. onClickCreate reports the view model's
 * result code through a toast or by navigating. The media player is set up in initViewDataBinding
 * and released in onDetach.
 */
package com.solnelor.aldania.ui.home.create

import android.graphics.Color
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.config.ConfigManager
import com.solnelor.aldania.databinding.FragmentCreateAvatarSelectSpeakerBinding
import com.solnelor.aldania.databinding.ItemCreateAvatarSelectSpeakerBinding
import com.solnelor.aldania.media.SimpleMediaPlayerUtil
import com.solnelor.aldania.model.AccountModel
import kotlinx.coroutines.launch

class CreateAvatarSelectSpeakerFragment :
    BaseFragment<FragmentCreateAvatarSelectSpeakerBinding>(R.layout.fragment_create_avatar_select_speaker) {

    /**
     * Scoped to the activity, so speakerItems and selectedSpeaker are shared with other fragments
     * hosted by the same activity.
     */
    val mViewModel: CreateAvatarViewModel by activityViewModels()

    fun onClickBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    fun onClickCreate() = lifecycleScope.launch {
        mViewModel.requestCreateAvatar {
            // Codes 1 to 3 only show a toast. Code 4 is the success path: it bumps the stored
            // creation count and then picks a destination.
            when (it) {
                1 -> "请选择一个形象".toast()
                2 -> "请选择一个音色".toast()
                3 -> "接口请求失败".toast()
                4 -> {
                    ConfigManager.current.avatarCreateCount += 1
                    val user = AccountModel.user
                    // When both the nickname and the introduction are filled in, this returns to
                    // the home screen. Otherwise it opens the profile editor.
                    if (user.nickname.isNotBlank() && user.introduction.isNotBlank()) {
                        "您的AI数字分身任务已创建,完成后将自动更新".toast()
                        NavHostFragment.findNavController(this@CreateAvatarSelectSpeakerFragment)
                            .popBackStack(R.id.fragment_home, false)
                    } else {
                        NavHostFragment.findNavController(this@CreateAvatarSelectSpeakerFragment)
                            .navigate(R.id.fragment_create_avatar_edit_profile)
                    }
                }
            }
        }
    }

    fun play() {
        // Yields null when the list is empty or the selection is out of range, including -1, so
        // nothing plays.
        val item = mViewModel.speakerItems.takeIf { it.isNotEmpty() && it.size > mViewModel.selectedSpeaker && mViewModel.selectedSpeaker >= 0 }
            ?.getOrNull(mViewModel.selectedSpeaker)
        item?.data?.let {
            SimpleMediaPlayerUtil.play(it.preview_url)
        }
    }

    private fun initStyles() {
        mBinding.rvStyles.linear().divider {
            setDivider(8.sdp)
            color = Color.TRANSPARENT
        }.setup {
            addType<SpeakerStyleItem>(R.layout.item_create_avatar_select_speaker)
            onBind {
                val binding = getBinding<ItemCreateAvatarSelectSpeakerBinding>()
                val model = getModel<SpeakerStyleItem>()
                // Rows are recycled, so both branches must run to clear a highlight left over from
                // an earlier binding.
                if (mViewModel.selectedSpeaker == bindingAdapterPosition) {
                    binding.root.isSelected = true
                    binding.tvName.isSelected = true
                    binding.ivIcon.isSelected = true
                } else {
                    binding.root.isSelected = false
                    binding.tvName.isSelected = false
                    binding.ivIcon.isSelected = false
                }
                binding.tvName.text = model.data.name
            }
            onClick(R.id.item_root) {
                val lastIndex = mViewModel.selectedSpeaker
                // Moving the selection from 2 to 5 rebinds only rows 2 and 5. Tapping the selected
                // row again skips the redraw but still replays the preview.
                if (lastIndex != bindingAdapterPosition) {
                    mViewModel.selectedSpeaker = (bindingAdapterPosition)
                    notifyItemChanged(lastIndex)
                    notifyItemChanged(bindingAdapterPosition)
                }
                refreshCreate()
                play()
            }
        }
    }

    private fun refreshStyles() = lifecycleScope.launch {
        mViewModel.requestGetSpeakerStyles()
        // The button is re-checked after swapping in the new list because the old selectedSpeaker
        // may fall outside it.
        mBinding.rvStyles.bindingAdapter.models = mViewModel.speakerItems
        refreshCreate()
    }

    fun refreshCreate() {
        // The button is enabled only when 0 <= selectedSpeaker < size. With 3 items, a selection
        // of 3 disables it.
        if (mViewModel.selectedSpeaker == -1
            || mViewModel.selectedSpeaker < 0
            || mViewModel.selectedSpeaker >= mViewModel.speakerItems.size
        ) {
            mBinding.btnCreate.run {
                isEnabled = false
                setBackgroundResource(R.drawable.c8_2b2c2e)
                setTextColor(Color.parseColor("#8E8E8E"))
            }
        } else {
            mBinding.btnCreate.run {
                isEnabled = true
                setBackgroundResource(R.drawable.c8_1edf41)
                setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fetched again when returning from another
        // screen.
        refreshStyles()
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the init call in initViewDataBinding.
        SimpleMediaPlayerUtil.release()
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        initStyles()
        SimpleMediaPlayerUtil.init()
    }
}
