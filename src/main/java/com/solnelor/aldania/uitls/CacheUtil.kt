/*
 * Keeps login, account, project, TTS and avatar state in one MMKV store opened by ID, and each
 * accessor reopens that store by the same ID instead of keeping a handle. Every value sits under a
 * fixed string key. Several setters remove the key instead of writing a blank or false value, so
 * later reads get the getter's default. signOut removes the per-user keys; "aly_token" is not in
 * its list, so that value stays after sign-out.
 */
package com.solnelor.aldania.uitls

import com.google.gson.Gson
import com.solnelor.aldania.bean.UserProfile
import com.tencent.mmkv.MMKV

/**
 *@FileDescription: 缓存工具
 */
object CacheUtil {

    /**
     * Every read and write in this object uses this ID, so changing it leaves data already stored
     * under the old ID unreachable.
     */
    private const val ID: String = "MMKV_cache_data"

    /**
     * 退出登录和切换用户，清除数据
     */
    fun signOut() {
        val mmkv = MMKV.mmkvWithID(ID)

        // After these removals each getter returns its default: signIn false, accessToken and
        // phone "", projectId and fusionTaskId -1, firstSignIn and firstVipCheck true, userProfile
        // anonymous.
        mmkv.removeValueForKey("login")
        mmkv.removeValueForKey("access_token")
        mmkv.removeValueForKey("user")
        mmkv.removeValueForKey("projectId")
        mmkv.removeValueForKey("projectName")
        mmkv.removeValueForKey("phone")
        mmkv.removeValueForKey("avatar_video_path")
        mmkv.removeValueForKey("videoId")
        mmkv.removeValueForKey("speaker")
        mmkv.removeValueForKey("avatar_talk_url")
        mmkv.removeValueForKey("avatar_freedom_url")
        mmkv.removeValueForKey("avatar_talk_path")
        mmkv.removeValueForKey("avatar_freedom_path")
        mmkv.removeValueForKey("new_year_activities")
        mmkv.removeValueForKey("user_first_sign_in")
        mmkv.removeValueForKey("user_first_vip_check")
    }

    //访问令牌***********************************************************************************************************
    //令牌
    var accessToken: String
        get() = getString("access_token")
        set(token) {
            // A blank token removes the key, so the getter then returns "".
            setString("access_token", token)
        }


    //是否登录************************************************************************************************************
    //是否登录
    var signIn: Boolean
        get() = getBoolean("login")
        set(signIn) {
            // Kotlin picks the non-null Boolean overload here: true stores true and false removes
            // the key, which still reads back false through the default.
            setBoolean("login", signIn)
        }


    //用户数据************************************************************************************************************
    //用户数据
    var userProfile: UserProfile
        get() {
            // A missing, blank or unparsable value, or a null parse result, all lead to
            // UserProfile.anonymous; runCatching turns Gson errors into null.
            val json = MMKV.mmkvWithID(ID).decodeString("user")
            if (!json.isNullOrBlank()) {
                val user = runCatching { Gson().fromJson(json, UserProfile::class.java) }.getOrNull()
                if (user != null) {
                    return user
                }
            }
            return UserProfile.anonymous
        }
        set(user) {
            val mmkv = MMKV.mmkvWithID(ID)
            // The anonymous profile is never stored; its key is removed, and the getter rebuilds
            // it from the fallback.
            if (user == UserProfile.anonymous) {
                mmkv.removeValueForKey("user")
            } else {
                mmkv.encode("user", Gson().toJson(user))
            }
        }


    //首次登录*************************************************************************************************************
    //首次登录
    var firstSignIn: Boolean
        get() = getBoolean("user_first_sign_in", true)
        set(value) {
            // Both values are written directly because the default is true; removing the key on
            // false would read back true.
            MMKV.mmkvWithID(ID).encode("user_first_sign_in", value)
        }

    //VIP查询*************************************************************************************************************
    var firstVipCheck: Boolean
        get() = MMKV.mmkvWithID(ID).decodeBool("user_first_vip_check", true)
        set(value) {
            // Stored explicitly for the same reason as firstSignIn: an absent key reads as true.
            MMKV.mmkvWithID(ID).encode("user_first_vip_check", value)
        }


    //用户手机号************************************************************************************************************
    //用户手机号
    var phone: String
        get() {
            // An absent phone reads as "".
            return MMKV.mmkvWithID(ID).decodeString("phone") ?: ""
        }
        set(phone) {
            MMKV.mmkvWithID(ID).encode("phone", phone)
        }


    //project id**********************************************************************************************************
    //project id
    var projectId: Int
        get() {
            // Returns -1 when nothing is stored or after signOut.
            return MMKV.mmkvWithID(ID).decodeInt("projectId", -1)
        }
        set(id) {
            MMKV.mmkvWithID(ID).encode("projectId", id)
        }


    //project name********************************************************************************************************
    //project name
    var projectName: String?
        get() {
            // Returns null when no name has been stored.
            return MMKV.mmkvWithID(ID).decodeString("projectName")
        }
        set(name) {
            MMKV.mmkvWithID(ID).encode("projectName", name)
        }


    //融合任务id**********************************************************************************************************
    //融合任务id
    var fusionTaskId: Int
        get() {
            return MMKV.mmkvWithID(ID).decodeInt("videoId", -1)
        }
        set(id) {
            val mmkv = MMKV.mmkvWithID(ID)
            // Every negative id is stored as -1 (for example -5 becomes -1), so it matches the
            // getter's default for "none".
            if (id < 0) {
                mmkv.encode("videoId", -1)
            } else {
                mmkv.encode("videoId", id)
            }
        }


    //TTS音色*************************************************************************************************************
    //TTS音色
    var TTSSpeaker: String
        get() {
            return MMKV.mmkvWithID(ID).decodeString("speaker") ?: ""
        }
        set(speaker) {
            val mmkv = MMKV.mmkvWithID(ID)
            // A blank speaker removes the key, so the getter returns "".
            if (speaker.isBlank()) {
                mmkv.removeValueForKey("speaker")
            } else {
                mmkv.encode("speaker", speaker)
            }
        }


    //合成声音token*******************************************************************************************************
    //合成声音token
    var aliyunTTSToken: String
        get() {
            // Returns "" when absent; signOut does not remove this key.
            return MMKV.mmkvWithID(ID).decodeString("aly_token") ?: ""
        }
        set(token) {
            MMKV.mmkvWithID(ID).encode("aly_token", token)
        }


    //活动状态*************************************************************************************************************
    //活动状态
    fun cacheActivities(status: Int) {
        // Stored under "new_year_activities", which signOut removes.
        MMKV.mmkvWithID(ID).encode("new_year_activities", status)
    }

    /**
     * Uses MMKV's no-default decodeInt, so an absent key reads as 0.
     */
    val activities: Int
        get() = MMKV.mmkvWithID(ID).decodeInt("new_year_activities")


    //数字人地址*************************************************************************************************************
    var avatarIdle: String
        get() = MMKV.mmkvWithID(ID).decodeString("avatar_freedom_url") ?: ""
        set(url) {
            // The URL is stored as given, even when blank; signOut removes it.
            MMKV.mmkvWithID(ID).encode("avatar_freedom_url", url)
        }

    var avatarTalk: String
        get() = MMKV.mmkvWithID(ID).decodeString("avatar_talk_url") ?: ""
        set(url) {
            MMKV.mmkvWithID(ID).encode("avatar_talk_url", url)
        }

    /**
     * Read-only here; this object only removes the key, in signOut.
     */
    val oldVersionVideoInfo: String
        get() = MMKV.mmkvWithID(ID).decodeString("avatar_video_path") ?: ""


    //******************************************************************************************************************
    private fun setString(key: String, value: String) {
        val mmkv = MMKV.mmkvWithID(ID)
        // A blank value removes the key instead of storing it, so getString returns "" either way.
        if (value.isBlank()) {
            mmkv.removeValueForKey(key)
        } else {
            mmkv.encode(key, value)
        }
    }

    private fun getString(key: String): String {
        return MMKV.mmkvWithID(ID).decodeString(key) ?: ""
    }

    private fun setBoolean(key: String, value: Boolean?) {
        val mmkv = MMKV.mmkvWithID(ID)
        if (value == null) {
            mmkv.removeValueForKey(key)
        } else {
            mmkv.encode(key, true)
        }
    }

    /**
     * Only true is written; false removes the key and reads back through getBoolean's default
     * false.
     */
    private fun setBoolean(key: String, value: Boolean) {
        val mmkv = MMKV.mmkvWithID(ID)
        if (value) {
            mmkv.encode(key, true)
        } else {
            mmkv.removeValueForKey(key)
        }
    }

    /**
     * defaultValue is returned only when the key is absent.
     */
    private fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return MMKV.mmkvWithID(ID).decodeBool(key, defaultValue)
    }

}
