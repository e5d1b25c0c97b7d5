/*
 * Lets the user edit a list of text tags held in TagsViewModel and save them. initViews hands the
 * fragment and view model to the data binding, then starts two collectors that stay active only
 * while the fragment is RESUMED. One collector rebuilds the tag chips from viewModel.tags; the
 * other updates a length counter from viewModel.tagInput. addTag, the chip delete dialog and
 * clearInput change those two values. onClickSave checks the combined tag length before calling
 * viewModel.save.
 */
package com.solnelor.aldania.ui.knowledge.profile

import android.graphics.Color
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.solnelor.aldania.R.color as ColorRes
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileEditTagsBinding
import com.solnelor.aldania.databinding.ItemKnowledgeProfileEditTagsTagBinding
import com.solnelor.aldania.dialog.ConfirmDialog
import com.solnelor.aldania.ext.getColorCompatible
import app.uri.showToast
import insets.awaitStatusBarHeight
import kotlinx.coroutines.launch
import com.solnelor.aldania.R.layout as LayoutIds
import viewmodel.TagsViewModel

class KnowledgeProfileEditTagsFragment: BaseFragment<FragmentKnowledgeProfileEditTagsBinding>(LayoutIds.fragment_knowledge_profile_edit_tags) {

    val viewModel by viewModels<TagsViewModel>()

    override suspend fun initEdgeToEdge() {
        // The header's top padding becomes the status bar height, so the header sits below the
        // status bar; this suspends until that height is known.
        binding.header.root.updatePadding(top = requireActivity().awaitStatusBarHeight())
    }

    override fun initViews() {
        binding.fragment = this
        binding.viewModel = viewModel
        initTags()
        initAdd()
    }

    fun initAdd() = lifecycleScope.launch {
        // Example chips are added once per call. Tapping one only copies its text into tagInput;
        // the user still has to add it.
        val exampleTags = listOf("红酒品鉴师", "资深英语辅导", "留学咨询", "美妆销冠")
        exampleTags.forEach { tag ->
            val tagBinding = ItemKnowledgeProfileEditTagsTagBinding.inflate(layoutInflater)
            tagBinding.tagName.text = tag
            tagBinding.root.setOnClickListener {
                viewModel.tagInput.value = tag
            }
            binding.selectedTagsLayout.addView(tagBinding.root)
        }
        // The collection restarts each time the fragment resumes. The counter reads input length
        // over the range's last value, e.g. "3/8" when the range ends at 8.
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.tagInput.collect {
                binding.labelView1.text = "${it.length}/${viewModel.tagLengthRange.last}"
                if (it.length in viewModel.tagLengthRange) {
                    binding.labelView1.setTextColor(requireContext().getColorCompatible(ColorRes.TEXT_PRIMARY))
                } else {
                    binding.labelView1.setTextColor(Color.RED)
                }
            }
        }
    }

    fun initTags() = lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.tags.collect {
                // Adds up the characters of all tags, e.g. ["ab", "cde"] gives 5.
                val totalCount = it.fold(0) { acc, str -> acc + str.length }

                // characters still available for a new tag
                viewModel.inputLengthRange = 0..(viewModel.totalLengthRange.last - totalCount).coerceIn(viewModel.totalLengthRange)

                // Every emission rebuilds the whole chip row. Without this clear, the chips would
                // repeat.
                binding.recommendedTagsLayout.removeAllViews()

                it.forEachIndexed { index, str ->
                    val tagBinding = ItemKnowledgeProfileEditTagsTagBinding.inflate(layoutInflater)
                    tagBinding.tagName.text = str
                    tagBinding.removeIcon.visibility = View.VISIBLE
                    tagBinding.root.setOnClickListener {
                        // Inside this lambda, binding is the dialog's binding and shadows the
                        // fragment's binding.
                        ConfirmDialog(requireContext()).setOnCreate { dialog, binding ->

                            binding.textAction.text = "是否删除 $str 标签"
                            binding.textMessage.setOnClickListener {
                                // Builds a new list that leaves out the clicked position. The
                                // captured index stays valid because any change to tags rebuilds
                                // all chips with fresh indices.
                                viewModel.tags.value = arrayListOf<String>().apply {
                                    viewModel.tags.value.forEachIndexed { idx, s ->
                                        if (idx != index) {
                                            add(s)
                                        }
                                    }
                                }
                                dialog.dismiss()
                            }

                        }.showDialog()
                    }
                    binding.recommendedTagsLayout.addView(tagBinding.root)
                }

                // The add chip appears only while characters remain. With totalLengthRange ending
                // at 20 and tags totalling 20, no add chip is shown.
                if (viewModel.totalLengthRange.last - totalCount > 0) {
                    val tagBinding = ItemKnowledgeProfileEditTagsTagBinding.inflate(layoutInflater)
                    tagBinding.tagName.text = "点击新增"
                    tagBinding.removeIcon.visibility = View.GONE
                    tagBinding.root.setOnClickListener {
                        binding.tagsFrame.visibility = View.VISIBLE
                    }
                    binding.recommendedTagsLayout.addView(tagBinding.root)
                }

            }
        }
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    fun clearInput() {
        viewModel.tagInput.value = ""
        binding.tagsFrame.visibility = View.GONE
    }

    fun addTag() {
        // The length check runs before the blank check, so a whitespace-only input of allowed
        // length gets the "invalid tag" toast.
        if (viewModel.tagInput.value.length in viewModel.tagLengthRange) {
            if (viewModel.tagInput.value.isBlank()) {
                showToast("请输入有效标签")
                return
            }
            viewModel.tags.run {
                // Assigns a new list built with plus instead of changing the old one in place.
                value = value + viewModel.tagInput.value
            }
            // Empties the input and hides the input frame after a tag is added.
            clearInput()
        } else {
            showToast("标签长度超过限制")
        }
    }

    fun onClickSave() {
        // The sum of all tag lengths must fall inside totalLengthRange before anything is saved.
        if (viewModel.tags.value.sumOf { it.length } !in viewModel.totalLengthRange) {
            showToast("标签总字数超出限制")
            return
        }

        // The view model saves the tags. Either a success toast or the result's message is shown.
        scope.launchWithDefaults {
            val result = viewModel.save()
            if (result.isSuccess) {
                showToast("保存成功")
            } else {
                showToast(result.message)
            }
        }
    }

}
