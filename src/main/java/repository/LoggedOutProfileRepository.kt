/*
 * Stands in for the profile repository when no user is logged in. Every request returns an
 * ApiResult with status "error", a not-logged-in message and empty data, without any network call,
 * and the profile values never change from empty.
 */
package repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import response.UserGetVideoResponse
import response.UserProfile
import aldania.network.response.ApiResult

object LoggedOutProfileRepository : ProfileRepository {

    /**
     * Starts as UserProfile.empty(); this object never writes to it.
     */
    override val profileState: MutableState<UserProfile> = mutableStateOf(UserProfile.empty())

    /**
     * Stays UserProfile.empty(), because setProfile ignores its argument.
     */
    override val profile: UserProfile = UserProfile.empty()

    // 忽略赋值
    override fun setProfile(value: UserProfile) {}

    override val reviews: List<UserGetVideoResponse> = listOf()

    override suspend fun requestGetProfile(): ApiResult<UserProfile> {
        return ApiResult("error", "当前用户未登录，请登录后再试", UserProfile.empty())
    }

    /**
     * Ignores every argument and returns the same error with Unit data.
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
        wechatQrCode: String?
    ): ApiResult<Unit> {
        return ApiResult("error", "当前用户未登录，请登录后再试", Unit)
    }

    override suspend fun requestBindInvitation(invitation: String): ApiResult<Unit> {
        return ApiResult("error", "当前用户未登录，请登录后再试", Unit)
    }

    /**
     * Ignores refresh and ignore and returns an empty list.
     */
    override suspend fun requestGetReviews(
        refresh: Boolean,
        ignore: Boolean
    ): ApiResult<List<UserGetVideoResponse>> {
        return ApiResult("error", "当前用户未登录，请登录后再试", listOf())
    }

}
