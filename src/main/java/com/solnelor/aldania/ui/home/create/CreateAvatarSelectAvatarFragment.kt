/*
 * Shows a two-column grid of avatar styles loaded through the activity-shared
 * CreateAvatarViewModel, lets the user pick one, and moves on to the photo upload screen. Each
 * resume starts a coroutine that requests the styles, replaces the adapter's models and
 * re-evaluates the create button. The selection is stored only as the index selectedAvatar in the
 * view model, with -1 meaning none. Item binding draws the border from that index, and
 * refreshCreate enables the button only when the index lies inside avatarItems.
 */
package com.solnelor.aldania.ui.home.create

import android.graphics.Color
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentCreateAvatarSelectAvatarBinding
import com.solnelor.aldania.databinding.ItemCreateAvatarSelectAvatarBinding
import com.solnelor.aldania.ext.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreateAvatarSelectAvatarFragment :
    BaseFragment<FragmentCreateAvatarSelectAvatarBinding>(R.layout.fragment_create_avatar_select_avatar) {

    /**
     * Scoped to the activity, so the style list and the selected index outlive this fragment and
     * are shared with other fragments of the same activity.
     */
    private val mViewModel: CreateAvatarViewModel by activityViewModels()

    private val transformer by lazy { RoundedCorners(8.sdp) }

    fun onClickBack() {
        findNavController().popBackStack()
    }

    fun onClickCreate() {
        // Rejects any index outside avatarItems, for example a stored 5 after a reload that
        // returned only 3 styles.
        if (mViewModel.selectedAvatar == -1 || mViewModel.selectedAvatar >= mViewModel.avatarItems.size || mViewModel.selectedAvatar < 0) return
        launch(R.id.fragment_create_avatar_upload_photo)
    }

    private fun initStyles() {
        mBinding.rvStyles.grid(2).run {
            divider {
                orientation = DividerOrientation.GRID
                setDivider(16.sdp)
                color = Color.TRANSPARENT
            }
        }.setup {
            addType<AvatarStyleItem>(R.layout.item_create_avatar_select_avatar)
            onBind {
                val binding = getBinding<ItemCreateAvatarSelectAvatarBinding>()
                val model = getModel<AvatarStyleItem>()
                binding.apply {
                    tvTemplateName.text = model.data.name
                    Glide.with(this@CreateAvatarSelectAvatarFragment)
                        .load(model.data.params.preview)
                        .transform(transformer)
                        .into(ivPreview)
                    // Only rows that are rebound pick up a changed selection, which is why the
                    // click handler notifies both the old and the new row.
                    if (mViewModel.selectedAvatar == bindingAdapterPosition) {
                        vBorder.setBackgroundResource(R.drawable.c8_1edf41_border)
                    } else {
                        vBorder.setBackgroundResource(0)
                    }
                }
            }
            // Tapping the selected item clears the selection (-1), otherwise it moves the selection
            onClick(R.id.item_root) {
                if (mViewModel.selectedAvatar == bindingAdapterPosition) {
                    mViewModel.selectedAvatar = -1
                } else {
                    // Moving the selection from 2 to 4 rebinds row 2 without a border here, and
                    // row 4 with one just below.
                    val oldSelect = mViewModel.selectedAvatar
                    mViewModel.selectedAvatar = bindingAdapterPosition
                    notifyItemChanged(oldSelect)
                }
                // Runs in both branches so the tapped row's border always matches the new index.
                notifyItemChanged(bindingAdapterPosition)
                refreshCreate()
            }
        }
    }

    /**
     * The adapter's models are replaced only after requestGetAvatarStyles returns, and then the
     * button state is rechecked against the new list size.
     */
    private fun refreshStyles(): Job = lifecycleScope.launch {
        mViewModel.requestGetAvatarStyles()
        mBinding.rvStyles.bindingAdapter.setModels(mViewModel.avatarItems)
        refreshCreate()
    }

    fun refreshCreate() {
        // Uses the same range rule as onClickCreate, so the button is enabled exactly when a click
        // on it would navigate.
        if (mViewModel.selectedAvatar == -1 || mViewModel.selectedAvatar >= mViewModel.avatarItems.size || mViewModel.selectedAvatar < 0) {
            mBinding.btnCreate.apply {
                isEnabled = false
                setBackgroundResource(R.drawable.c8_2b2c2e)
                setTextColor(Color.parseColor("#8E8E8E"))
            }
        } else {
            mBinding.btnCreate.apply {
                isEnabled = true
                setBackgroundResource(R.drawable.c8_1edf41)
                setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including on return from the upload screen. The stored index
        // keeps its border if it is still in range.
        refreshStyles()
    }

    override fun initViewDataBinding() {
        // Passes this fragment to the layout's binding variable before the grid is set up.
        mBinding.setV(this)
        initStyles()
    }
}
