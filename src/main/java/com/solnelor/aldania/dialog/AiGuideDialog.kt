/*
 * Collects answers to a list of questions one at a time in a centered popup, then passes every
 * question with its answer to the submit listener. onCreate binds the layout, wires the back, skip
 * and submit taps, and shows the first question. showQuestion moves `current` and updates the
 * hint, input and buttons. submitAnswer saves the input on the current Question, then either
 * advances or, on the last question, dismisses and calls the listener. Answers are stored in the
 * mutable Question objects, so the listener receives the same list that was given to the
 * constructor.
 */
package com.solnelor.aldania.dialog

import android.content.Context
import android.view.View
import app.knowledge2.KnowledgeGetQuestionResponse
import popup.createConfig
import app.uri.showToast
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogAiGuideBinding
import com.lxj.xpopup.core.PopupInfo

class AiGuideDialog(context: Context, val questions: List<Question>) :
    CenterPopupView(context) {

    /**
     * Pairs the server's question data with a mutable answer that starts empty and is overwritten
     * by submitAnswer.
     */
    class Question(val data: KnowledgeGetQuestionResponse.Question, var answer: String = "")

    private lateinit var binding: DialogAiGuideBinding

    /**
     * Index of the question on screen; showQuestion changes it only after the index passes its
     * bounds check.
     */
    var current = 0
    private var onBindingCallback: ((AiGuideDialog, DialogAiGuideBinding) -> Unit)? = null
    private var onSubmitListener: ((AiGuideDialog, List<Question>) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogAiGuideBinding.bind(popupImplView)
        binding.imageBack.setOnClickListener { dismiss() }
        binding.textSubtitle.setOnClickListener { nextQuestion() }
        binding.textTitle.setOnClickListener { submitAnswer() }
        onBindingCallback?.invoke(this, binding); onBindingCallback = null
        // Needs the binding assigned above, because showQuestion writes straight into its views.
        showQuestion(0)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_ai_guide

    fun showWithConfig(
        style: Boolean = true,
        block: (PopupInfo.() -> Unit)? = null
    ): BasePopupView {
        // With style on, the createConfig defaults also close the popup on an outside touch and
        // open the soft keyboard; the block runs afterwards, so its settings win.
        popupInfo = if (!style) PopupInfo() else createConfig().apply {
            isDismissOnTouchOutside = true
            autoOpenSoftInput = true
        }
        block?.invoke(popupInfo)
        return show()
    }

    fun setOnSubmitListener(block: (AiGuideDialog, List<Question>) -> Unit): AiGuideDialog = apply {
        onSubmitListener = block
    }

    fun showQuestion(index: Int) {
        // An out-of-range index is ignored and `current` keeps its value, so nextQuestion on the
        // last question does nothing.
        val question = questions.getOrNull(index) ?: return
        current = index
        binding.textHint.text = question.data.questionText
        // Restores any answer saved earlier, so a revisited question shows its previous input.
        binding.editInput.setText(question.answer)
        // On the last question the skip view is hidden and the submit view is relabelled as the
        // final action.
        if (current == questions.lastIndex) {
            binding.textSubtitle.visibility = View.GONE
            binding.textTitle.text = "立即生成"
        } else {
            // Questions with option 1 require an answer and cannot be skipped
            binding.textSubtitle.visibility = if (question.data.option != 1) View.VISIBLE else View.GONE
        }
    }

    fun submitAnswer() {
        val question = questions[current]
        val answer = binding.editInput.text
        // A question with option 1 and blank input only shows a toast and keeps the user on that
        // question.
        if (question.data.option == 1 && answer.isNullOrBlank()) {
            showToast("请输入您的问题")
            return
        }
        // Optional questions store their input even when it is empty, because a blank input
        // becomes "".
        question.answer = answer?.toString().orEmpty()
        if (current == questions.lastIndex) {
            // The popup is dismissed before the listener runs, so the listener sees every answer,
            // including the last one.
            dismiss()
            onSubmitListener?.invoke(this, questions)
            return
        }
        nextQuestion()
    }

    /**
     * Reached from the skip view; it moves on without saving the current input.
     */
    fun nextQuestion() {
        showQuestion(current + 1)
    }

}
