/*
 * Lets the user pick one character preference from a three-column grid and save it to the profile.
 * initViews builds the grid adapter first, then marks the item that matches the profile's current
 * character and hands the view model's list to the grid. Taps change the isSelected flags on those
 * shared items and redraw only the changed cells. onClickSave reads the selected name back from
 * the same list, sends it through ProfileRepository.DEFAULT and toasts the reply's message.
 */
package com.solnelor.aldania.ui.knowledge.profile

import android.graphics.Color
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.solnelor.aldania.R.color as ColorRes
import character.CharacterItem
import character.CharacterViewModel
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileEditCharacterBinding
import com.solnelor.aldania.databinding.ItemKnowledgeProfileEditCharacterCharacterBinding
import com.solnelor.aldania.common.ext.dp
import com.drake.brv.annotaion.DividerOrientation
import com.solnelor.aldania.ext.getColorCompatible
import app.uri.showToast
import insets.awaitStatusBarHeight
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import repository.ProfileRepository
import com.solnelor.aldania.R.drawable as DrawableIds
import com.solnelor.aldania.R.layout as LayoutIds
import com.solnelor.aldania.R.id as ViewIds
import response.UserProfile

class KnowledgeProfileEditCharacterFragment :
    BaseFragment<FragmentKnowledgeProfileEditCharacterBinding>(
        layoutResId = LayoutIds.fragment_knowledge_profile_edit_character
    ) {
    val characterViewModel: CharacterViewModel by viewModels()
    override suspend fun initEdgeToEdge() {
        val root = binding.layoutHeader.root
        val statusBarHeight = requireActivity().awaitStatusBarHeight()
        root.updatePadding(top = statusBarHeight)
    }

    override fun initViews() {
        binding.lifecycleOwner = this
        setupRecyclerView()
        // This must come after setupRecyclerView, because assigning models needs the adapter that
        // setup creates.
        selectCurrentCharacter()
    }

    fun setupRecyclerView() {
        // The divider is transparent, so it only adds 12dp of spacing between cells in both
        // directions.
        binding.characterList.grid(3).divider { // 网格布局
            orientation = DividerOrientation.GRID
            setDivider(12.dp) // 间距
            setColor(Color.TRANSPARENT) // 间隔颜色
        }.setup {
            // 类型
            val layout = LayoutIds.item_knowledge_profile_edit_character_character
            // The layout is registered in interfacePool when CharacterItem is an interface and in
            // typePool otherwise, so model lookup finds it either way.
            if (Modifier.isInterface(CharacterItem::class.java.modifiers)) {
                interfacePool[typeOf<CharacterItem>()] = { layout }
            } else {
                typePool[typeOf<CharacterItem>()] = { layout }
            }
            onBind {
                // 首次绑定时通过反射创建条目绑定，之后复用
                val binding: ItemKnowledgeProfileEditCharacterCharacterBinding
                // The binding is cached on each holder, so the reflective static bind(View) call
                // runs once per item view.
                if (viewBinding == null) {
                    binding = ItemKnowledgeProfileEditCharacterCharacterBinding::class.java
                        .getMethod("bind", View::class.java)
                        .invoke(null, itemView) as ItemKnowledgeProfileEditCharacterCharacterBinding
                    viewBinding = binding
                } else {
                    binding = viewBinding as ItemKnowledgeProfileEditCharacterCharacterBinding
                }
                val item = getModel<CharacterItem>()
                binding.root.text = item.name
                // Both branches set the text colour and the background, because recycled views
                // keep the style of their previous item.
                if (item.isSelected) {
                    binding.root.setTextColor(requireContext().getColorCompatible(ColorRes.textSelected))
                    binding.root.setBackgroundResource(DrawableIds.bg_character_selected)
                } else {
                    binding.root.setTextColor(requireContext().getColorCompatible(ColorRes.textNormal))
                    binding.root.setBackgroundResource(DrawableIds.bg_normal)
                }
            }
            onClick(ViewIds.titleText) {
                val item = getModel<CharacterItem>()
                // Tapping the selected item does nothing, so exactly one stays selected after the
                // first choice.
                if (item.isSelected) return@onClick
                // The loop clears every other selected item and redraws it. Its index matches the
                // adapter position only because this same list is the grid's models.
                characterViewModel.characters.forEachIndexed { index, characterItem ->
                    if (characterItem.isSelected) {
                        characterItem.isSelected = false
                        notifyItemChanged(index)
                    }
                }
                item.isSelected = true
                notifyItemChanged(modelPosition)
            }
        }
    }

    fun navigateBack() { // 返回
        findNavController().popBackStack()
    }

    fun onClickSave() {// 保存
        // A profile equal to UserProfile.empty() is treated as not logged in, and saving stops
        // with a toast.
        if (ProfileRepository.DEFAULT.profile == UserProfile.empty()) {
            showToast("请登录后再试")
            return
        }
        // The first selected item's name is used. If nothing is selected, or the name is null or
        // blank, a toast asks the user to choose.
        val selectedName = characterViewModel.characters.find { it.isSelected }?.name
        if (selectedName.isNullOrBlank()) {
            showToast("请选择您的性格偏好")
            return
        }
        // The update request suspends, so it runs in scope. Its result message is shown whether
        // the update succeeded or failed.
        scope.launch {
            showToast(
                ProfileRepository.DEFAULT.requestUpdateProfile(character = selectedName).message
            )
        }
    }

    fun selectCurrentCharacter() {
        // If no item's name matches the profile's character, nothing is marked here, and saving
        // asks for a choice until the user taps one.
        val selected = characterViewModel.characters.find {
            it.name == ProfileRepository.DEFAULT.profile.character
        }
        selected?.isSelected = true
        binding.characterList.models = characterViewModel.characters
    }
}
