/*
 * Singleton that holds the signed-in user's profile, session token and introduction-video list,
 * and wraps the user endpoints of API.user. Sign-in writes the token into both CacheUtil and
 * AccountSession.tokenStore, and sign-out clears it along with every other model's state. The
 * profile updaters change fields on the shared user object and then send the whole profile to the
 * server. Most of them put back the old value when the server does not answer "ok". The video list
 * is fetched once and reused until a refresh is asked for or the user signs out.
 */
package com.solnelor.aldania.model

import android.net.Uri
import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.response.GetIntroductionVideoResponse
import com.solnelor.aldania.network.response.SignInResponse
import com.solnelor.aldania.network.response.SignUpResponse
import com.solnelor.aldania.uitls.CacheUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.AccountSession

object AccountModel {

    /**
     * Set only by requestGetIntroductionVideos when it stores a response, and reset to false by
     * signOut.
     */
    var videosInit = false
        private set
    /**
     * Starts from the cached profile, and every assignment is written back to CacheUtil. Changing
     * a field on the object (user.tags = ...) does not go through this setter, so those edits do
     * not re-assign CacheUtil.userProfile.
     */
    var user = CacheUtil.userProfile
        internal set(value) {
            CacheUtil.userProfile = value
            field = value
        }
    /** Signed in while the current sign-in (AccountSession) holds a token. */
    var isSignIn: Boolean
        get() = !AccountSession.isAccountEmpty()
        /**
         * Writing only stores the flag in CacheUtil; reading ignores that flag and asks
         * AccountSession.
         */
        private set(value) {
            CacheUtil.signIn = value
        }
    /**
     * The session token is the one the current sign-in keeps (AccountSession.tokenStore), so the
     * legacy requests go out with the same session.
     */
    var accessToken: String
        get() = AccountSession.tokenStore.value
        /**
         * Writing updates both the cache and the shared session store, so clearing it to "" also
         * clears AccountSession.tokenStore.
         */
        private set(value) {
            CacheUtil.accessToken = value
            AccountSession.tokenStore.value = value
        }
    var videos = listOf<GetIntroductionVideoResponse>()
        private set

    /**
     * The server sign-out goes first, while the token is still set; its response is ignored. If it
     * throws, nothing after it runs and the local state stays as it was.
     */
    suspend fun signOut() {
        requestSignOut()
        AvatarModel.signOut()
        KnowledgeServiceModel.signOut()
        KnowledgeProductModel.signOut()
        MarketingContentModel.signOut()
        MarketingCardModel.signOut()
        MarketingPosterModel.signOut()
        MineTeamModel.sighOut()
        QRCodeModel.sighOut()
        // Local state is reset only after the other models have cleared theirs; assigning
        // anonymous also writes it to CacheUtil.
        user = UserProfile.anonymous
        isSignIn = false
        accessToken = ""
        videosInit = false
        videos = listOf()
        CacheUtil.signOut()
    }

    suspend fun requestSignUp(
        account: String,
        password: String,
        captcha: String,
        invitation: String = ""
    ): CommonResponse<SignUpResponse> {
        return API.user.signUp(account, password, captcha, invitation)
    }

    /**
     * On "ok", VIP status is set to 1 on the current user object in place, without a profile
     * re-fetch.
     */
    suspend fun activate(invitation: String): CommonResponse<Unit> {
        return API.user.activate(invitation).also {
            if (it.status == "ok") {
                user.vip.status = 1
            }
        }
    }

    /**
     * On any status other than "ok", the stored phone and token are cleared, so a failed attempt
     * also ends an earlier session.
     */
    suspend fun requestSignIn(account: String, password: String): CommonResponse<SignInResponse> {
        return API.user.signIn(account, password).also {
            if (it.status == "ok") {
                CacheUtil.phone = account
                accessToken = it.data.accessToken
                isSignIn = true
            } else {
                CacheUtil.phone = ""
                accessToken = ""
                isSignIn = false
            }
        }
    }

    suspend fun requestSignOut(): CommonResponse<Unit> {
        return API.user.signOut()
    }

    suspend fun requestGetProfile(): CommonResponse<UserProfile> {
        // A failed response or an empty data list both fall back to UserProfile.anonymous, which
        // then replaces the cached user.
        val response = API.user.getUserProfiles()
        val user = response.takeIf { it.status == "ok" && it.data.isNotEmpty() }
            ?.data?.first() ?: UserProfile.anonymous
        this.user = user
        // The server's status and message are kept, but data is always the chosen user, so a
        // failure still returns the anonymous profile and never null.
        return CommonResponse(response.status, response.msg, this.user)
    }

    /**
     * Sends the whole profile, not only one field, and switches to IO itself, so the callers' own
     * withContext is redundant but harmless.
     */
    suspend fun requestUpdateProfile(profile: UserProfile = user): CommonResponse<UserProfile> {
        return withContext(Dispatchers.IO) {
            API.user.updateUserProfile(profile)
        }
    }

    /**
     * Edits the shared user object before sending. Unlike the updaters from tags onward, there is
     * no anonymous check and no rollback: the new value stays set whatever the server answers.
     */
    suspend fun requestUpdateProfileNickname(nickname: String): CommonResponse<UserProfile> {
        return withContext(Dispatchers.IO) {
            requestUpdateProfile(user.also { it.nickname = nickname })
        }
    }

    suspend fun requestUpdateProfileTelephone(telephone: String): CommonResponse<UserProfile> {
        return withContext(Dispatchers.IO) {
            requestUpdateProfile(user.also { it.telephone = telephone })
        }
    }

    suspend fun requestUpdateProfileCharacter(character: String): CommonResponse<UserProfile> {
        return withContext(Dispatchers.IO) {
            requestUpdateProfile(user.also { it.character = character })
        }
    }

    suspend fun requestUpdateProfileIntroduction(introduction: String): CommonResponse<UserProfile> {
        return withContext(Dispatchers.IO) {
            requestUpdateProfile(user.also { it.introduction = introduction })
        }
    }

    suspend fun requestUpdateProfileDesignation(designation: String): CommonResponse<UserProfile> {
        return withContext(Dispatchers.IO) {
            requestUpdateProfile(user.also { it.designation = designation })
        }
    }

    suspend fun requestUpdateProfileCompany(company: String): CommonResponse<UserProfile> {
        return withContext(Dispatchers.IO) {
            requestUpdateProfile(user.also { it.company = company })
        }
    }

    suspend fun requestUpdateProfileHobbies(hobbies: String): CommonResponse<UserProfile> {
        return withContext(Dispatchers.IO) {
            // Runs of spaces are dropped: "golf  chess " becomes ["golf", "chess"].
            requestUpdateProfile(user.also { it.hobbies = hobbies.split(" ").filter { it.isNotBlank() } })
        }
    }

    /**
     * The anonymous profile is refused before any request, and an unchanged value returns "ok"
     * without a request. Otherwise the field is set first and restored if the server's status is
     * not "ok". The same pattern is used by the updaters that follow.
     */
    suspend fun requestUpdateProfileTags(tags: String): CommonResponse<UserProfile> {
        return if (user == UserProfile.anonymous) {
            CommonResponse("error", "请登陆后再试", user)
        } else {
            val old = user.tags
            // Unlike hobbies, blanks are kept: "a  b" gives ["a", "", "b"] and "" gives [""]. The
            // equality check below compares the lists element by element.
            val newTags = tags.split(" ")
            if (old == newTags) {
                CommonResponse("ok", "本地数据已更新", user)
            } else {
                user.tags = newTags
                API.user.updateUserProfile(user).also {
                    if (it.status != "ok") {
                        user.tags = old
                    }
                }
            }
        }
    }

    suspend fun requestUpdateProfileWebsite(website: String): CommonResponse<UserProfile> {
        return if (user == UserProfile.anonymous) {
            CommonResponse("error", "请登陆后再试", user)
        } else {
            val old = user.website
            if (old == website) {
                CommonResponse("ok", "本地数据已更新", user)
            } else {
                user.website = website
                API.user.updateUserProfile(user).also {
                    if (it.status != "ok") {
                        user.website = old
                    }
                }
            }
        }
    }

    suspend fun requestUpdateProfileHidePhone(hidePhone: Boolean): CommonResponse<UserProfile> {
        return if (user == UserProfile.anonymous) {
            CommonResponse("error", "请登陆后再试", user)
        } else {
            val old = user.hidePhone
            if (old == hidePhone) {
                CommonResponse("ok", "本地数据已更新", user)
            } else {
                user.hidePhone = hidePhone
                API.user.updateUserProfile(user).also {
                    if (it.status != "ok") {
                        user.hidePhone = old
                    }
                }
            }
        }
    }

    suspend fun requestUpdateProfileDenyFeedback(denyFeedback: Boolean): CommonResponse<UserProfile> {
        return if (user == UserProfile.anonymous) {
            CommonResponse("error", "请登陆后再试", user)
        } else {
            val old = user.denyFeedback
            if (old == denyFeedback) {
                CommonResponse("ok", "本地数据已更新", user)
            } else {
                user.denyFeedback = denyFeedback
                API.user.updateUserProfile(user).also {
                    if (it.status != "ok") {
                        user.denyFeedback = old
                    }
                }
            }
        }
    }

    suspend fun requestUpdateProfileQRCode(uri: Uri): CommonResponse<UserProfile> {
        return if (user == UserProfile.anonymous) {
            CommonResponse("error", "请登陆后再试", user)
        } else {
            // Uri.EMPTY means clear the code and stores "". Any other uri is uploaded first, and
            // the stored value is the returned URL.
            val url = if (uri == Uri.EMPTY) {
                ""
            } else {
                UploadModel.requestUploadProfileQRCode(uri).run {
                    // run is inline, so this return leaves requestUpdateProfileQRCode itself, with
                    // the profile untouched, when the upload gives a blank URL.
                    data.url.takeIf { it.isNotBlank() } ?: return CommonResponse(
                        "error", "图片上传失败", user
                    )
                }
            }
            val old = user.wechatQrCode
            // Compares the uploaded URL with the stored one, so uploading the same image again can
            // still count as a change if the server issues a new URL.
            if (old == url) {
                CommonResponse("ok", "本地数据已更新", user)
            } else {
                user.wechatQrCode = url
                API.user.updateUserProfile(user).also {
                    if (it.status != "ok") {
                        user.wechatQrCode = old
                    }
                }
            }
        }
    }

    suspend fun requestUpdateProfileDistributionQRCode(uri: Uri): CommonResponse<UserProfile> {
        return if (user == UserProfile.anonymous) {
            CommonResponse("error", "请登陆后再试", user)
        } else {
            val url = if (uri == Uri.EMPTY) {
                ""
            } else {
                // Same flow as the WeChat QR code, but it uploads through the distribution
                // endpoint and stores the result in distributionPosterUrl.
                UploadModel.requestUploadDistributionQRCode(uri).run {
                    data.url.takeIf { it.isNotBlank() } ?: return CommonResponse(
                        "error", "图片上传失败", user
                    )
                }
            }
            val old = user.distributionPosterUrl
            if (old == url) {
                CommonResponse("ok", "本地数据已更新", user)
            } else {
                user.distributionPosterUrl = url
                API.user.updateUserProfile(user).also {
                    if (it.status != "ok") {
                        user.distributionPosterUrl = old
                    }
                }
            }
        }
    }

    suspend fun requestDeleteProfile(): CommonResponse<Unit> {
        return API.user.deleteUserProfile()
    }

    suspend fun requestResetPassword(
        account: String,
        password: String,
        captcha: String,
        confirm: String
    ): CommonResponse<Unit> {
        return API.user.resetPassword(account, password, captcha, confirm)
    }

    suspend fun requestGetIntroductionVideos(
        refresh: Boolean = false,
        ignore: Boolean = false
    ): CommonResponse<List<GetIntroductionVideoResponse>> {
        // A VIP status of -1 never reaches the server and gets whatever list is held, which is
        // empty unless an earlier fetch filled it.
        if (user.vip.status == -1) {
            return CommonResponse("ok", "您可以查看介绍视频样例", videos)
        }
        // Once videosInit is set, the current list is reused unless
        // refresh is requested.
        if (videosInit && !refresh) {
            return CommonResponse("ok", "", videos)
        }
        API.user.getIntroductionVideos().apply {
            // With ignore = false, any response is stored, even a failed one, and videosInit is
            // set. For example, an "error" reply replaces videos with its data and stops later
            // calls without refresh from retrying. With ignore = true, only an "ok" reply is
            // stored.
            if (status == "ok" || !ignore) {
                videosInit = true
                videos = data
            }
            return this
        }
    }
}
