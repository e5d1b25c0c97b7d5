/*
 * Holds the share screen's text in a singleton and fills it in asynchronously. onLaunch starts
 * three independent coroutines that set greeting and title and request avatar details. copy and
 * suncode are suspend actions that fetch from WechatRepository and report failures by toast. title
 * and greeting are plain vars, so readers see the defaults until the coroutines overwrite them, in
 * whatever order those finish.
 */
package share

import app.ext.saveBitmap
import app.network.ServiceLocator
import app.uri.BitmapDefaults
import app.uri.showToast
import app.util.ClipboardHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import response.UserProfile
import repository.ProfileRepository
import repository.AvatarRepository
import repository.WechatRepository

object ShareIndexScreenVM {

    var title = "AI 销售顾问"
    var greeting = "我的 AI 智能体。可以自由对话哦，赶快收下吧！"

    /**
     * 复制分享链接
     */
    suspend fun copy() {
        val result = WechatRepository.requestGetShareLink()
        if (result.isFailed()) {
            return result.message().showToast()
        }
        val url = result.data().url
        val success = ClipboardHelper.copyText(url)
        return ("分享链接" + (if (success) "复制成功" else "复制失败")).showToast()
    }

    fun onLaunch(scope: CoroutineScope) {
        // 打招呼
        scope.launch {
            val profile = ProfileRepository.profile
            // UNDEFINED and KOL roles get a greeting built locally from the profile name, and no
            // network call is made for them.
            if (profile.role() == UserProfile.RoleType.UNDEFINED || profile.role() == UserProfile.RoleType.KOL) {
                greeting = "${profile.name()}的 AI 智能体，可以自由对话哦，赶快收下吧！"
                return@launch
            }
            val response = ServiceLocator.otherApi()
                .getShareTitle()
            // If the share-title request fails, the fallback greeting reads the name from
            // ProfileRepository.profile again instead of using the local profile.
            greeting = if (response.isSuccess()) response.data().title
            else "我是${ProfileRepository.profile.name()}智能体，您的专属顾问，随时为您服务哦！赶快点击体验吧！"
        }
        // 标题
        scope.launch {
            // A mall id of zero or below skips the fetch, so title keeps its default. A failed
            // getUser also leaves title unchanged.
            if (ProfileRepository.profile.mallId() <= 0L) return@launch
            val result = ServiceLocator.agentApi().getUser()
            if (result.isSuccess()) {
                title = result.data().name
            }
        }
        scope.launch {
            AvatarRepository.requestGetDetail()
        }
    }

    /**
     * 保存太阳码
     */
    suspend fun suncode() {
        val result = WechatRepository.requestGetSuncode()
        if (result.isFailed()) {
            return result.message().showToast()
        }
        val bitmap = result.data().toBitmap()
        // A bitmap equal to the placeholder is treated as unusable: a toast is shown and nothing
        // is saved.
        if (bitmap == BitmapDefaults.placeholder()) {
            return "保存失败，无法识别太阳码".showToast()
        }
        bitmap.saveBitmap("太阳码.jpg")
    }

}
