/*
 * Lets the user pick male or female in the avatar creation flow and only then move on to the
 * avatar screen. The choice lives in an activity-scoped CreateAvatarViewModel, so it outlives this
 * fragment. Every change goes through selectGender, which stores the value and then redraws all
 * controls with refreshGender. onResume re-applies the stored value so the views match it when the
 * screen comes back.
 */
package com.solnelor.aldania.ui.home.create

import android.graphics.Color
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentCreateAvatarSelectGenderBinding
import com.solnelor.aldania.ext.launch

class CreateAvatarSelectGenderFragment :
    BaseFragment<FragmentCreateAvatarSelectGenderBinding>(R.layout.fragment_create_avatar_select_gender) {
    /**
     * Scoped to the activity, so the chosen gender survives navigating back to this screen.
     */
    private val mViewModel: CreateAvatarViewModel by activityViewModels()
    fun onClickBack() {
        findNavController().popBackStack()
    }

    fun onClickNext() {
        // A second guard beside the disabled Next button: with no choice made, nothing happens.
        if (mViewModel.gender == Gender.UNKNOWN) return
        launch(R.id.fragment_create_avatar_select_avatar)
    }

    /**
     * Sets the image selection, radio check and Next button state together, so they always match
     * the model. Any Gender value other than these three leaves the views unchanged.
     */
    private fun refreshGender() {
        when (mViewModel.gender) {
            Gender.UNKNOWN -> {
                mBinding.ivMale.isSelected = false
                mBinding.radioMale.isChecked = false
                mBinding.ivFemale.isSelected = false
                mBinding.radioFemale.isChecked = false
                mBinding.btnNext.isEnabled = false
                mBinding.btnNext.setBackgroundResource(R.drawable.c8_2b2c2e)
                mBinding.btnNext.setTextColor(Color.parseColor("#8E8E8E"))
            }
            Gender.MALE -> {
                mBinding.ivMale.isSelected = true
                mBinding.radioMale.isChecked = true
                mBinding.ivFemale.isSelected = false
                mBinding.radioFemale.isChecked = false
                mBinding.btnNext.isEnabled = true
                mBinding.btnNext.setBackgroundResource(R.drawable.c8_1edf41)
                mBinding.btnNext.setTextColor(Color.parseColor("#FFFFFF"))
            }
            Gender.FEMALE -> {
                mBinding.ivMale.isSelected = false
                mBinding.radioMale.isChecked = false
                mBinding.ivFemale.isSelected = true
                mBinding.radioFemale.isChecked = true
                mBinding.btnNext.isEnabled = true
                mBinding.btnNext.setBackgroundResource(R.drawable.c8_1edf41)
                mBinding.btnNext.setTextColor(Color.parseColor("#FFFFFF"))
            }
            else -> {}
        }
    }

    private fun selectGender(gender: Gender) {
        mViewModel.gender = gender
        refreshGender()
    }

    override fun onResume() {
        super.onResume()
        // Writes back the current value only to reuse selectGender's redraw.
        selectGender(mViewModel.gender)
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        // Toggles: selects `enable`, or switches to `disable` when `enable` is already selected
        val func = { enable: Gender, disable: Gender ->
            if (mViewModel.gender != enable) {
                selectGender(enable)
            } else {
                selectGender(disable)
            }
            Unit
        }
        // Each gender has three tappable views with the same toggle. For example, tapping any male
        // view while MALE is selected resets to UNKNOWN and disables Next. Tapping it while FEMALE
        // is selected switches to MALE.
        mBinding.ivMale.setOnClickListener { func(Gender.MALE, Gender.UNKNOWN) }
        mBinding.tvMale.setOnClickListener { func(Gender.MALE, Gender.UNKNOWN) }
        mBinding.radioMale.setOnClickListener { func(Gender.MALE, Gender.UNKNOWN) }
        mBinding.ivFemale.setOnClickListener { func(Gender.FEMALE, Gender.UNKNOWN) }
        mBinding.tvFemale.setOnClickListener { func(Gender.FEMALE, Gender.UNKNOWN) }
        mBinding.radioFemale.setOnClickListener { func(Gender.FEMALE, Gender.UNKNOWN) }
    }
}
