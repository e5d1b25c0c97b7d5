/*
 * Renders the AI generation input dialog for the view model's current question, editing that
 * question's answer and routing confirm and close to the view model.
 */
package app.knowledge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import dialog2.InputDialog

@Composable
fun KnowledgeEditGenerateDialog() {
    if (KnowledgeEditGenerateDialogVM.visible == false) {
        return
    }
    val currentQuestion = KnowledgeEditGenerateDialogVM.currentQuestion
    // Option 1 marks a required question: confirm stays disabled until its answer is non-blank,
    // while a blank optional answer relabels confirm as skip.
    InputDialog(
        title = "AI 生成",
        value = currentQuestion.answer,
        onValueChange = { currentQuestion.answer = it },
        onClickConfirm = KnowledgeEditGenerateDialogVM::onClickConfirm,
        onClickClose = KnowledgeEditGenerateDialogVM::onClickClose,
        placeholder = currentQuestion.question.questionText,
        info = if (currentQuestion.question.option == 1) "必填" else  "选填",
        confirmText = if (currentQuestion.question.option != 1 && currentQuestion.answer.isBlank()) "跳过" else "确定",
        confirmButtonEnable = currentQuestion.question.option != 1 || !currentQuestion.answer.isBlank()
    )
    LaunchedEffect(Unit) {
        KnowledgeEditGenerateDialogVM.onConfirmed()
    }
    DisposableEffect(Unit) {
        // Hiding the dialog takes it out of composition, which disposes this and resets the index
        // to the first question.
        ResetOnDisposeHandler(KnowledgeEditGenerateDialogVM)
    }
}
