/*
 * Shows a one-field editor for the profile and saves it through KnowledgeProfileEditViewModel.
 * initViews passes the navigation argument to the view model and then reads editType, which turns
 * the view model's type code into a KnowledgeEditType. That type's title, hint, input type and
 * length limit set up the edit box. Saving runs in the fragment's scope, and the screen closes
 * only when the view model reports success.
 */
package com.solnelor.aldania.ui.knowledge.profile

import android.text.InputFilter
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileEditBinding
import insets.awaitStatusBarHeight
import viewmodel.KnowledgeProfileEditViewModel

/**
 * Edits one text field of the profile, chosen by "bundle.key.type" from the knowledge profile
 * menu (1 name, 2 phone, 4 introduction, 5 company, 6 position, 7 link).
 */
class KnowledgeProfileEditFragment : BaseFragment<FragmentKnowledgeProfileEditBinding>(R.layout.fragment_knowledge_profile_edit) {

    private val viewModel: KnowledgeProfileEditViewModel by viewModels()

    /**
     * Recomputed on every read from viewModel.type, and any code not listed, such as 3 or 0, gives
     * EMPTY.
     */
    private val editType: KnowledgeEditType
        get() = when (viewModel.type) {
            1 -> KnowledgeEditType.NICKNAME
            2 -> KnowledgeEditType.TELEPHONE
            4 -> KnowledgeEditType.INTRODUCTION
            5 -> KnowledgeEditType.COMPANY
            6 -> KnowledgeEditType.DESIGNATION
            7 -> KnowledgeEditType.WEBSITE
            else -> KnowledgeEditType.EMPTY
        }

    override suspend fun initEdgeToEdge() {
        binding.layoutHeader.root.updatePadding(top = requireActivity().awaitStatusBarHeight())
    }

    override fun initViews() {
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        // A missing argument falls back to 0. editType is read only after this call, so the field
        // settings follow the type the view model holds once load has run.
        viewModel.load(arguments?.getInt("bundle.key.type") ?: 0)
        val type = editType
        // A zero resource id in title or tips keeps the layout's own subtitle or hint. A max of
        // Int.MAX_VALUE adds no LengthFilter, so the edit box then takes any length.
        if (type.title != 0) binding.layoutHeader.setSubtitleText(getString(type.title))
        if (type.tips != 0) binding.nameEdit.hint = getString(type.tips)
        binding.nameEdit.inputType = type.input
        if (type.max != Int.MAX_VALUE) binding.nameEdit.filters = arrayOf(InputFilter.LengthFilter(type.max))
    }

    fun onBackClick() {
        findNavController().popBackStack()
    }

    fun onSaveClick() = scope.launchWithDefaults {
        val result = viewModel.save()
        // On failure the error is toasted and the screen stays open with the typed text. On
        // success a saved toast is shown and the screen is popped.
        if (result.isFailure()) {
            result.errorMessage().toast()
            return@launchWithDefaults
        }
        "保存成功".toast()
        findNavController().popBackStack()
    }
}
