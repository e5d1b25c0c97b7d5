/*
 * Declares the profile contract: the profile and its Compose state, reviews, and suspend calls to
 * fetch or update the profile, bind an invitation and fetch reviews. The companion object is
 * itself an implementation. Each of its members forwards to the repository held in lazyRepository
 * at the moment of the call, so replacing that value redirects later calls without callers
 * changing the reference they use. The companion caches nothing, so what matters is only whether a
 * call runs before or after lazyRepository is swapped.
 */
package repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import aldania.network.response.ApiResult
import response.UserGetVideoResponse
import response.UserProfile

interface ProfileRepository : BaseRepository {
    val profile: UserProfile
    val profileState: MutableState<UserProfile>
    val reviews: List<UserGetVideoResponse>

    fun setProfile(value: UserProfile)

    suspend fun requestGetProfile(): ApiResult<UserProfile>

    /**
     * Every argument defaults to null. The companion's override cannot restate defaults, so these
     * same defaults apply to callers going through the companion.
     */
    suspend fun requestUpdateProfile(
        nickname: String? = null,
        telephone: String? = null,
        character: String? = null,
        hobbies: List<String>? = null,
        tags: List<String>? = null,
        introduction: String? = null,
        companyName: String? = null,
        companyDesignation: String? = null,
        companyWebsite: String? = null,
        acceptMessage: Boolean? = null,
        showPhone: Boolean? = null,
        distributionPosterUrl: String? = null,
        wechatQrCode: String? = null,
    ): ApiResult<Unit>

    suspend fun requestBindInvitation(invitation: String): ApiResult<Unit>

    suspend fun requestGetReviews(
        refresh: Boolean,
        ignore: Boolean
    ): ApiResult<List<UserGetVideoResponse>>

    companion object : ProfileRepository {
        // Returns the companion itself, giving callers a named handle on the forwarding object.
        val DEFAULT: Companion get() = this

        // This starts as LoggedOutProfileRepository and is snapshot state, so Compose readers recompose on
        // a swap.
        val lazyRepository: MutableState<ProfileRepository> = mutableStateOf(
            LoggedOutProfileRepository
        )

        override val profile: UserProfile get() = lazyRepository.value.profile
        // Resolved on each read. A caller that kept the returned MutableState from before a swap
        // still holds the previous repository's state object.
        override val profileState: MutableState<UserProfile> get() = lazyRepository.value.profileState
        override val reviews: List<UserGetVideoResponse> get() = lazyRepository.value.reviews

        override fun setProfile(value: UserProfile) = lazyRepository.value.setProfile(value)

        override suspend fun initialize() = lazyRepository.value.initialize()

        override suspend fun requestGetProfile(): ApiResult<UserProfile> =
            lazyRepository.value.requestGetProfile()

        // Forwards all thirteen fields by position, so the argument order must keep matching the
        // interface declaration. Two swapped String or Boolean parameters would still compile.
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
        ): ApiResult<Unit> = lazyRepository.value.requestUpdateProfile(
            nickname,
            telephone,
            character,
            hobbies,
            tags,
            introduction,
            companyName,
            companyDesignation,
            companyWebsite,
            acceptMessage,
            showPhone,
            distributionPosterUrl,
            wechatQrCode
        )

        override suspend fun requestBindInvitation(invitation: String): ApiResult<Unit> =
            lazyRepository.value.requestBindInvitation(invitation)

        override suspend fun requestGetReviews(
            refresh: Boolean,
            ignore: Boolean
        ): ApiResult<List<UserGetVideoResponse>> =
            lazyRepository.value.requestGetReviews(refresh, ignore)
    }
}
