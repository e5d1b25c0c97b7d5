/*
 * Holds one app-wide flag in snapshot state. It is true until requestGetStatus sets it from the
 * isReviewing field of the fetched review config, and that result is also returned to the caller.
 */
package repository

import androidx.compose.runtime.mutableStateOf
import app.network.ServiceLocator
import aldania.network.response.ApiResult
import review.ReviewGetResponse

object ReviewRepository {
    private val enabledState = mutableStateOf(true)

    fun isEnabled(): Boolean = enabledState.value

    suspend fun requestGetStatus(): ApiResult<ReviewGetResponse> {
        val result = ServiceLocator.getReviewApi().getReviewConfig("huawei")
        setEnabled(result.data.isReviewing)
        return result
    }

    fun setEnabled(value: Boolean) {
        enabledState.value = value
    }
}
