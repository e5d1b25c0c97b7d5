package app.mine

import com.solnelor.aldania.ui.MainActivity
import app.loading.c_2
import app.loading.d_2
import app.uri.showToast
import s2.l2_2
import s2.n5_2

internal object FeedbackViewModel {

    private val feedbackText: l2_2<String> = n5_2.g("", null, 2, null)

    fun getFeedbackText(): String = feedbackText.value

    fun submitFeedback() {
        val content = getFeedbackText()
        // Whitespace-only text counts as blank: a toast is shown and nothing is sent.
        if (content.isBlank()) {
            "请输入您的意见".showToast()
            return
        }

        // The text is read before launch, so later edits do not change what is sent.
        val scope = d_2.a(MainActivity.instance)
        c_2.g(scope, null, null, SubmitFeedbackCoroutine(content), 3, null)
    }

    fun clearFeedback() {
        setFeedbackText("")
    }

    fun setFeedbackText(text: String) {
        feedbackText.value = text
    }
}
