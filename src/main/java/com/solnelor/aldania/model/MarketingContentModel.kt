/*
 * Holds the marketing content schedules and scenes in memory, filled from the marketing API.
 * Schedules are also stored per account in MMKV as JSON, with a deadline at the end of the day
 * they were saved. The first schedule request tries that cache before the network, and a network
 * load writes it again. signOut clears both lists and flags and deletes the cache. The cache
 * removal reads AccountModel.user, so it only deletes anything if signOut runs while the account
 * is still set.
 */
package com.solnelor.aldania.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.response.GetMarketingContentSceneResponse
import com.solnelor.aldania.network.response.GetMarketingContentScheduleResponse
import com.tencent.mmkv.MMKV
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MarketingContentModel {
    /**
     * Once a request has filled scenes, this flag makes requestGetScenes return the held list
     * without a network call, unless refresh is passed.
     */
    var scenesInit = false
        private set
    val schedules = mutableListOf<GetMarketingContentScheduleResponse>()
    var schedulesInit = false
        private set
    val scenes = mutableListOf<GetMarketingContentSceneResponse>()

    fun signOut() {
        schedulesInit = false
        schedules.clear()
        scenesInit = false
        scenes.clear()
        removeCacheSchedules()
    }

    suspend fun requestGetSchedules(
        refresh: Boolean = false,
        ignore: Boolean = false
    ): CommonResponse<List<GetMarketingContentScheduleResponse>> {
        // Accounts with vip status -1 get an "ok" response with the current list, and no cache
        // read or network call happens.
        if (AccountModel.user.vip.status == -1)
            return CommonResponse(
                "ok",
                "未激活账号暂不支持该功能",
                schedules
            )
        // Memory is checked first. The disk cache is tried only while nothing is loaded, so a
        // refresh after loading skips the cache and goes to the network.
        if (schedulesInit && !refresh)
            return CommonResponse("ok", "已加载成功", schedules)
        else if (!schedulesInit && loadCacheSchedules()) {
            schedulesInit = true
            return CommonResponse("ok", "本地读取成功", schedules)
        }
        val response = API.marketing.getContentSchedules()
        // With ignore set, a failed response leaves the list and flag as they were.
        if (response.status != "ok" && ignore)
            return response

        schedulesInit = true
        schedules.clear()
        schedules.addAll(response.data)

        // This is called before the loop, so the link is requested before its url is appended.
        QRCodeModel.requestGetLink()

        // Categories 7-11 get the digital twin link appended to their content
        schedules.forEach {
            when (it.categoryId) {
                7, 8, 9, 10, 11 -> it.content += "\n数字分身链接：" + QRCodeModel.link.url
            }
        }

        // The save runs after the link is appended, so cached content already holds it, and a
        // cache load does not append it again.
        requestSaveSchedules()

        return response
    }

    suspend fun requestGetScenes(
        refresh: Boolean = false,
        ignore: Boolean = false
    ): CommonResponse<List<GetMarketingContentSceneResponse>> {
        if (scenesInit && !refresh)
            return CommonResponse("ok", "已加载成功", scenes)

        val response = API.marketing.getContentScenes()
        // Only a failed response with ignore set keeps the old scenes. Any other response replaces
        // them.
        if (response.status == "ok" || !ignore) {
            scenesInit = true
            scenes.clear()
            response.data.forEach {
                // Each scene's categories are sorted by ascending categoryId, so ids 3, 1, 2
                // become 1, 2, 3.
                it.categories = it.categories.sortedBy { info -> info.categoryId }
            }
            scenes.addAll(response.data)
        }
        return response
    }

    suspend fun requestSaveSchedules(): CommonResponse<Unit> = withContext(Dispatchers.IO) {
        if (AccountModel.user == UserProfile.anonymous)
            return@withContext CommonResponse(
                "error",
                "请先登录后再使用该功能",
                Unit
            )

        // Each account has its own MMKV instance, named by appending the account to a fixed
        // prefix.
        MMKV.mmkvWithID("mmkv.user.id_" + AccountModel.user.account).encode(
            "mmkv.user.marketing_content_schedule_cache",
            Gson().toJson(
                schedules,
                object : TypeToken<List<GetMarketingContentScheduleResponse>>() {}.type
            )
        )

        // The deadline is 23:59:59.999 of the current local day, so the cache stays valid until
        // that day ends.
        MMKV.mmkvWithID("mmkv.user.id_" + AccountModel.user.account).encode(
            "mmkv.user.marketing_content_schedule_deadline",
            Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 999)
            }.timeInMillis
        )

        return@withContext CommonResponse("ok", "已保存至本地", Unit)
    }

    private fun loadCacheSchedules(): Boolean {
        if (AccountModel.user == UserProfile.anonymous) return false

        MMKV.mmkvWithID("mmkv.user.id_" + AccountModel.user.account).apply {
            val deadline = decodeLong("mmkv.user.marketing_content_schedule_deadline", 0L)
            // A missing deadline decodes as 0, so the current time is always later and the load
            // fails.
            if (System.currentTimeMillis() > deadline) return false

            // 更新ddl时间
            Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 999)
            }.let { c ->
                encode("mmkv.user.marketing_content_schedule_deadline", c.timeInMillis)
            }

            // A missing, blank or unparseable JSON value returns false and leaves schedules
            // unchanged, though the deadline has already been extended.
            decodeString("mmkv.user.marketing_content_schedule_cache")?.let { json ->
                if (json.isBlank()) return false
                val list = runCatching {
                    Gson().fromJson<List<GetMarketingContentScheduleResponse>>(
                        json,
                        object : TypeToken<List<GetMarketingContentScheduleResponse>>() {}.type
                    )
                }.getOrNull() ?: return false
                schedules.clear()
                schedules.addAll(list)
            } ?: return false

            // True is returned only after schedules has been replaced from the cache.
            return true
        }
    }

    private fun removeCacheSchedules() {
        if (AccountModel.user == UserProfile.anonymous) return

        MMKV.mmkvWithID("mmkv.user.id_" + AccountModel.user.account).apply {
            remove("mmkv.user.marketing_content_schedule_deadline")
            remove("mmkv.user.marketing_content_schedule_cache")
        }
    }
}
