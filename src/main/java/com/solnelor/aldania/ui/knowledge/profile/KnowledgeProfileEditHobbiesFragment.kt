/*
 * Shows the hobby choices in a four-column grid and saves the chosen ones to the stored profile.
 * initViews sets up the grid first. It then marks the hobbies already saved in the profile as
 * selected and gives the view model's list to the grid. A tap flips the selected flag on that
 * list's own Hobby object and redraws only that cell. onClickSave later reads the same flags, so
 * those objects hold all of the selection state.
 */
package com.solnelor.aldania.ui.knowledge.profile

import response.UserProfile
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.solnelor.aldania.R.color as ColorRes
import com.solnelor.aldania.R.drawable as DrawableIds
import com.solnelor.aldania.R.layout as LayoutIds
import com.solnelor.aldania.R.id as ViewIds
import com.drake.brv.DefaultDecoration
import com.solnelor.aldania.ext.getColorCompatible
import app.uri.showToast
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileEditHobbiesBinding
import com.solnelor.aldania.databinding.ItemKnowledgeProfileEditHobbiesHobbyBinding
import com.drake.brv.annotaion.DividerOrientation
import com.solnelor.aldania.common.ext.dp
import hobbies.HobbiesViewModel
import hobbies.Hobby
import insets.awaitStatusBarHeight
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import repository.ProfileRepository

class KnowledgeProfileEditHobbiesFragment : BaseFragment<FragmentKnowledgeProfileEditHobbiesBinding>(LayoutIds.fragment_knowledge_profile_edit_hobbies) {
    val viewModel by viewModels<HobbiesViewModel>()

    override suspend fun initEdgeToEdge() {
        val header = binding.header.root
        // This suspends until the status bar height is known. The header then gets that height as
        // top padding and keeps its other padding.
        val topInset = requireActivity().awaitStatusBarHeight()
        header.setPadding(header.paddingLeft, topInset, header.paddingRight, header.paddingBottom)
    }

    override fun initViews() {
        binding.lifecycleOwner = this
        setupRecyclerView()
        // This runs after setupRecyclerView because assigning models needs the adapter and the
        // item layout that setup installs.
        selectCurrentHobbies()
    }

    fun setupRecyclerView() {
        binding.recyclerView.grid(4).divider { configureDivider() }.setup { _ ->
            // Register the hobby item layout, keyed by the model type
            val itemLayout = LayoutIds.item_knowledge_profile_edit_hobbies_hobby
            // When Hobby is an interface, the layout goes in the pool that matches subtypes.
            // Otherwise it goes in the exact-type pool.
            if (Modifier.isInterface(Hobby::class.java.modifiers)) {
                interfacePool[typeOf<Hobby>()] = { itemLayout }
            } else {
                typePool[typeOf<Hobby>()] = { itemLayout }
            }

            onBind {
                // Bind the item view once per holder through the binding's static bind method
                val binding = if (viewBinding == null) {
                    val newBinding = ItemKnowledgeProfileEditHobbiesHobbyBinding::class.java
                        .getMethod("bind", View::class.java)
                        .invoke(null, itemView) as ItemKnowledgeProfileEditHobbiesHobbyBinding
                    viewBinding = newBinding
                    newBinding
                } else {
                    viewBinding as ItemKnowledgeProfileEditHobbiesHobbyBinding
                }
                val item = model as Hobby
                binding.root.text = item.name
                // Colour and background are set in both branches because a recycled holder may
                // still carry the style of another hobby.
                if (item.selected) {
                    binding.root.setTextColor(requireContext().getColorCompatible(ColorRes.light_blue))
                    binding.root.setBackgroundResource(DrawableIds.bg_storyline_corner_6)
                } else {
                    binding.root.setTextColor(requireContext().getColorCompatible(ColorRes.header_gray))
                    binding.root.setBackgroundResource(DrawableIds.bg_edit_hobby_corner_4)
                }
            }

            onClick(ViewIds.bHobbyEdit) { _ ->
                val model = model as Hobby
                // Only selecting is limited, and deselecting is always allowed. For example, with
                // maxCount 5 and five already selected, tapping an unselected hobby just shows a
                // toast, while tapping a selected one drops the count to four.
                if (model.selected.not()) {
                    val selectedCount = viewModel.hobbies.count { it.selected }
                    if (selectedCount >= viewModel.maxCount) {
                        showToast("最多支持选择 5 个标签")
                        return@onClick
                    }
                }
                model.selected = model.selected.not()
                // Rebinding just this position lets onBind restyle the cell from the new flag.
                this@setup.notifyItemChanged(modelPosition)
            }
        }
    }

    fun navigateBack() {
        findNavController().popBackStack()
    }

    fun onClickSave() {
        // A profile equal to the empty one stops the save with a toast before any hobbies are
        // checked.
        if (ProfileRepository.DEFAULT.profile == UserProfile.empty()) {
            showToast("请登录后再试")
            return
        }
        val selectedHobbies = viewModel.hobbies.filter { it.selected }.map { it.name }
        if (selectedHobbies.isEmpty()) {
            showToast("请选择您的爱好")
            return
        }
        // selectCurrentHobbies marks every saved hobby without checking maxCount, so the selection
        // can already be over the limit when it reaches this point.
        if (selectedHobbies.size > viewModel.maxCount) {
            showToast("您最多选择${viewModel.maxCount}个爱好")
            return
        }
        scope.launchWithDefaults {
            // Only the names are sent, in the order of the view model's list. The result's message
            // is shown whatever the outcome.
            val result = ProfileRepository.DEFAULT.requestUpdateProfile(hobbies = selectedHobbies)
            showToast(result.message)
        }
    }

    private fun selectCurrentHobbies() {
        val currentHobbies = ProfileRepository.DEFAULT.profile.hobbies
        // Saved hobbies with no matching name are ignored.
        currentHobbies.forEach { hobby ->
            viewModel.hobbies.find { it.name == hobby }?.selected = true
        }
        binding.recyclerView.models = viewModel.hobbies
    }

    companion object {
        /**
         * Grid dividers 8 dp wide with colour 0, which is fully transparent, so they only add
         * spacing between cells.
         */
        private fun DefaultDecoration.configureDivider() {
            setOrientation(DividerOrientation.GRID)
            setDivider(8.dp)
            setColor(0)
        }
    }
}
