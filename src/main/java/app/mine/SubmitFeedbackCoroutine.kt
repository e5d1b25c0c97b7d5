package app.mine

import app.network.ServiceLocator
import app.uri.showToast
import kotlinx.coroutines.CoroutineScope as o0_2

internal class SubmitFeedbackCoroutine(private val feedback: String) : suspend (o0_2) -> Unit {

    override suspend fun invoke(scope: o0_2) {
        val otherApi = ServiceLocator.otherApi
        // Feedback reaching here has passed the non-blank check in submitFeedback.
        val result = otherApi.commitFeedback(feedback)

        if (result.isSuccess) {
            result.message.showToast()
        } else {
            "感谢您的意见与反馈，我们将持续不断改进产品～".showToast()
        }
    }
}
