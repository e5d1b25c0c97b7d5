/*
 * Edits the text of one entry from KnowledgeServiceModel.services through
 * KnowledgeServiceEditViewModel, which holds the entry, the edited content, the fetched question
 * lists and the current question index. onClickGenerate loads the question lists once.
 * showQuestion and nextQuestion then step through the list for the entry's type in the clDialog
 * overlay, storing each answer on its QuestionItem. After the last question the answered pairs are
 * joined into one prompt for requestGenerate, and the result waits in the clResult overlay until
 * it is confirmed or cancelled.
 */
package com.solnelor.aldania.ui.knowledge.service

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.common.utils.ClipboardUtil
import com.solnelor.aldania.databinding.FragmentKnowledgeServiceEditBinding
import com.solnelor.aldania.model.KnowledgeServiceModel

/**
 * Edits one section of the service knowledge ("BundleKey.MarketingPage" = its index on the
 * service screen). The text can be saved as it is, or written with AI help: a run of guide
 * questions (answer or skip each) whose answers become the prompt; the generated text is shown
 * for confirmation before it replaces the edited one.
 */
class KnowledgeServiceEditFragment :
    BaseFragment<FragmentKnowledgeServiceEditBinding>(R.layout.fragment_knowledge_service_edit) {

    private val vm: KnowledgeServiceEditViewModel by viewModels()

    /**
     * Lists are indexed by service type minus one, so type 1 uses questions[0]. A type with no
     * list gives an empty list, and showQuestion then closes the dialog.
     */
    private val currentQuestions: List<QuestionItem>
        get() = vm.questions.getOrNull(vm.service.type - 1).orEmpty()

    override fun initViewDataBinding() {
        mBinding.setV(this)
        mBinding.setVm(vm)
        val index = arguments?.getInt("BundleKey.MarketingPage") ?: 0
        // An index outside the list keeps the view model's own service, and the content is then
        // seeded from whichever service is set.
        KnowledgeServiceModel.services.services.getOrNull(index)?.let { vm.service = it }
        vm.content.value = vm.service.text
    }

    fun onClickBack() {
        findNavController().popBackStack()
    }

    fun onClickSave() {
        loadingScope.launch {
            val result = vm.requestUpdateService(vm.content.value.orEmpty())
            result.msg.toast()
            // The server message is toasted whatever the status, and only "ok" leaves the screen.
            if (result.status == "ok") findNavController().popBackStack()
        }
    }

    fun onClickNext() {
        onClickSave()
    }

    fun onClickCopy() {
        if (ClipboardUtil.copyTo(vm.content.value.orEmpty())) "复制成功".toast()
    }

    fun onClickGenerate() {
        loadingScope.launch {
            // Questions are fetched only while none are held, so answers kept on the QuestionItems
            // show again when generation is restarted. A non-blank message from requestQuestions
            // means failure and stops here.
            if (vm.questions.isEmpty()) {
                val message = vm.requestQuestions()
                if (message.isNotBlank()) {
                    message.toast()
                    return@launch
                }
            }
            vm.currentQuestionIndex = 0
            showQuestion()
        }
    }

    fun onClickDialogNext() {
        // The answer is written to the shared QuestionItem before moving on. Pass writes an empty
        // answer instead, which the prompt filter later drops.
        currentQuestions.getOrNull(vm.currentQuestionIndex)?.answer = mBinding.etDialogAnswer.text?.toString().orEmpty()
        nextQuestion()
    }

    fun onClickDialogPass() {
        currentQuestions.getOrNull(vm.currentQuestionIndex)?.answer = ""
        nextQuestion()
    }

    fun onClickDialogClose() {
        mBinding.clDialog.isVisible = false
    }

    fun onClickDialogRoot() {
        onClickDialogClose()
    }

    fun onClickResultConfirm() {
        vm.content.value = mBinding.etResultContent.text?.toString().orEmpty()
        mBinding.clResult.isVisible = false
    }

    fun onClickResultCancel() {
        mBinding.clResult.isVisible = false
    }

    fun onClickResultRoot() {
        onClickResultCancel()
    }

    private fun showQuestion() {
        val item = currentQuestions.getOrNull(vm.currentQuestionIndex) ?: run {
            mBinding.clDialog.isVisible = false
            return
        }
        mBinding.tvDialogQuestion.text = item.data.question
        mBinding.etDialogAnswer.setText(item.answer)
        mBinding.clDialog.isVisible = true
    }

    private fun nextQuestion() {
        vm.currentQuestionIndex++
        if (vm.currentQuestionIndex < currentQuestions.size) {
            showQuestion()
            return
        }
        mBinding.clDialog.isVisible = false
        // Only non-blank answers enter the prompt, each written as the question text, the answer
        // and a full stop, with no separator between entries. For example, Q1 answered "A" and Q2
        // skipped give "Q1A。".
        val information = currentQuestions.filter { it.answer.isNotBlank() }
            .joinToString("") { "${it.data.question}${it.answer}。" }
        loadingScope.launch {
            val text = vm.requestGenerate(vm.service.type, information)
            // A blank reply counts as failure. Otherwise the text goes into the editable result
            // box, and only confirming copies it into content.
            if (text.isBlank()) {
                "生成失败，请稍后再试".toast()
                return@launch
            }
            mBinding.etResultContent.setText(text)
            mBinding.clResult.isVisible = true
        }
    }
}
