/*
 * Keeps the user profile and the introduction-video list as Compose state and keeps them in step
 * with the user API. A profile fetch replaces profileState and also refreshes AccountModel, and a
 * successful update triggers that fetch again. Failures are shown as toasts instead of being
 * thrown.
 */
package repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.network.ServiceLocator
import aldania.network.response.ApiResult
import app.uri.showToast
import com.solnelor.aldania.model.AccountModel
import response.UserGetVideoResponse
import response.UserProfile

class UserRepositoryImpl : ProfileRepository {
    override val profileState: MutableState<UserProfile> = mutableStateOf(UserProfile.EMPTY)
    /**
     * Delegates to profileState, so setProfile updates the observed state directly.
     */
    override val profile: UserProfile by profileState

    override fun setProfile(value: UserProfile) {
        profileState.value = value
    }

    override val reviews: SnapshotStateList<UserGetVideoResponse> = mutableStateListOf()

    /**
     * On an error or an empty list, profileState keeps its previous value. The returned ApiResult
     * carries the server's code and message, together with whatever profile is current, which may
     * still be UserProfile.EMPTY.
     */
    override suspend fun requestGetProfile(): ApiResult<UserProfile> {
        val res = ServiceLocator.getUserApi().getUserProfiles()
        when {
            res.isError -> showToast(res.message)
            res.data.isEmpty() -> showToast("用户信息为空")
            else -> profileState.value = res.data.first()
        }
        // The older account model (AccountModel.user, sent back whole on its saves) is fetched along.
        if (res.isSuccess) AccountModel.requestGetProfile()
        return ApiResult(res.code, res.message, profileState.value)
    }

    /**
     * acceptMessage and showPhone are negated before sending, so true goes out as false and null
     * stays null. All other fields pass through unchanged.
     */
    override suspend fun requestUpdateProfile(
        nickname: String?,
        telephone: String?,
        character: String?,
        hobbies: List<String>?,
        tags: List<String>?,
        introduction: String?,
        companyName: String?,
        companyDesignation: String?,
        companyWebsite: String?,
        acceptMessage: Boolean?,
        showPhone: Boolean?,
        distributionPosterUrl: String?,
        wechatQrCode: String?,
    ): ApiResult<Unit> = when (profileState.value) {
        // An EMPTY profile sends no request and returns an error result with a fixed message.
        UserProfile.EMPTY -> ApiResult("error", "请登录后再试", Unit)
        else -> ServiceLocator.getUserApi().updateProfile(
            profileState.value.userId, nickname, telephone, character, hobbies,
            tags, introduction, companyName, companyDesignation, companyWebsite, acceptMessage?.not(),
            showPhone?.not(), distributionPosterUrl, wechatQrCode
        ).apply {
            // Refetching after success reloads profileState and, through requestGetProfile,
            // AccountModel as well.
            if (isSuccess) requestGetProfile()
        }
    }

    override suspend fun requestBindInvitation(invitation: String): ApiResult<Unit> = ServiceLocator.getAccountApi().activate(invitation).apply {
        when {
            // Success writes 0 into the current profile's inviteState in place rather than
            // replacing profileState.
            isSuccess -> profileState.value.inviteState.value = 0
            else -> showToast(message)
        }
    }

    /**
     * On success, reviews is cleared and refilled so observers see exactly the returned list. On
     * failure, the old list stays and no toast is shown.
     */
    override suspend fun requestGetReviews(refresh: Boolean, ignore: Boolean): ApiResult<List<UserGetVideoResponse>> = ServiceLocator.getUserApi().getIntroductionVideos().also {
        when {
            it.isSuccess -> {
                reviews.clear()
                reviews.addAll(it.data)
            }
        }
    }

    override suspend fun initialize() = super.initialize()
}
