/*
 * Keeps the feedback text in Compose state and submits it: blank text only shows a prompt toast,
 * while any other text is sent by a SubmitFeedbackCoroutine launched in the main activity's
 * loading scope.
 */
package app.mine

import com.solnelor.aldania.ui.MainActivity
import app.loading.loadingScope
import app.uri.showToast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object FeedbackViewModel {

    private val feedbackText: MutableState<String> = mutableStateOf("")

    fun getFeedbackText(): String = feedbackText.value

    fun submitFeedback() {
        val content = getFeedbackText()
        // Text that is empty or holds only whitespace stops here, so no request is launched for
        // it.
        if (content.isBlank()) {
            "请输入您的意见".showToast()
            return
        }

        val scope = MainActivity.instance.loadingScope()
        scope.launch(block = SubmitFeedbackCoroutine(content))
    }

    fun clearFeedback() {
        setFeedbackText("")
    }

    fun setFeedbackText(text: String) {
        feedbackText.value = text
    }
}
