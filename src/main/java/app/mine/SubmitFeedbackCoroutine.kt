/*
 * Sends the feedback string through ServiceLocator.otherApi.commitFeedback and shows a toast for
 * either outcome of that call.
 */
package app.mine

import app.network.ServiceLocator
import app.uri.showToast
import kotlinx.coroutines.CoroutineScope

internal class SubmitFeedbackCoroutine(private val feedback: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val otherApi = ServiceLocator.otherApi
        val result = otherApi.commitFeedback(feedback)

        // On success the result's own message is shown; on failure a fixed thank-you text is shown
        // instead.
        if (result.isSuccess) {
            result.message.showToast()
        } else {
            "感谢您的意见与反馈，我们将持续不断改进产品～".showToast()
        }
    }
}
