/*
 * Singleton that runs voice cloning and TTS requests. Calls fetch API credentials at most once
 * through checkToken and map each service's base status into an ApiResult with a readable message.
 * Templates are cached in memory until reset or a refresh. The first load also syncs the persisted
 * id and trying counters. Successful finish and save calls write the new voice id into the cached
 * profile.
 */
package model.upload

import android.net.Uri
import app.aigc.InvitationHelper
import app.network.ServiceLocator
import com.tencent.mmkv.MMKV
import aldania.network.response.ApiResult
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import network.ApiClient
import network.ServiceProvider
import app.storage.decodeValue
import app.storage.encodeValue
import repository.ProfileRepository
import com.valnotix.bean.T2AV2Request
import voice.response.VoiceCreateTaskResponse
import voice.response.VoiceGetTemplateResponse

object VoiceModel {
    /**
     * Persisted current template index, rewritten from the active template on the first template
     * load.
     */
    var id: Int by PrefInt("user.voice.current.index", 0) { MMKV.defaultMMKV() }

    /**
     * The default id + 1 is computed once, when the delegate is created, from id at that moment.
     */
    var trying: Int by PrefInt("user.voice.trying", id + 1) { MMKV.defaultMMKV() }

    /**
     * 检查凭证(token)，不检查有效性，仅当并不存在这些凭证时获取一次，返回是否发生错误
     */
    suspend fun checkToken(): Boolean {
        // A fetch happens only when either value is blank, and success overwrites both together.
        if (ApiClient.apiKey.isNotBlank() && ApiClient.groupId.isNotBlank()) {
            return false
        }

        val result = ServiceLocator.getVoiceApi().getToken()
        return if (result.isError()) {
            true // 获取凭证失败
        } else {
            ApiClient.apiKey = result.data.token
            ApiClient.groupId = result.data.group
            false // 获取凭证成功
        }
    }

    /**
     * 凭借 id 合成 TTS，单条
     */
    suspend fun requestTalk(text: String, id: String): ApiResult<ByteArray> {
        if (text.isBlank()) {
            return ApiResult("error", "TTS 文本不能为空", ByteArray(0))
        }

        // A true return from checkToken means credentials could not be obtained.
        if (checkToken()) {
            return ApiResult("error", "请求失败，缺少相关权限", ByteArray(0))
        }

        val request = T2AV2Request(text).also {
            it.voiceSetting.voiceId = id
        }

        val res = ServiceProvider.thirdService.getT2AV2Api().talk(request)

        val ret = ApiResult("ok", "TTS 请求成功", ByteArray(0))

        // A nonzero base status takes priority over any audio in the response.
        if (res.base.status != 0L) {
            ret.status = "error"
            ret.message = res.base.message
            return ret
        }

        // Null or zero-length audio with an ok status is still reported as an error.
        val audio = res.data?.audio
        if (audio == null || audio.isEmpty()) {
            ret.status = "error"
            ret.message = "无有效数据：" + res.base.message
            return ret
        }

        ret.data = audio

        return ret
    }

    /**
     * 凭借 id 合成 TTS，流式
     */
    suspend fun requestTalkStream(text: String, id: String): Flow<ApiResult<ByteArray>> {
        if (text.isBlank()) {
            return flowOf(ApiResult("error", "TTS 文本不能为空", ByteArray(0)))
        }

        // Credentials are checked when this function is called, not when the returned flow is
        // collected.
        if (checkToken()) {
            return flowOf(ApiResult("error", "请求失败，缺少相关权限", ByteArray(0)))
        }

        val request = T2AV2Request(text).also {
            it.voiceSetting.voiceId = id
        }

        // One result object per call is mutated by the mapper for every chunk of every collection.
        val result = ApiResult("ok", "TTS 请求成功", ByteArray(0))

        return ServiceProvider.thirdService.getT2AV2Api().talkStream(request).let { flow ->
            TalkStreamFlow(flow, result)
        }
    }

    /**
     * 创建任务
     */
    suspend fun requestCreate(): ApiResult<VoiceCreateTaskResponse> {
        if (InvitationHelper.canUseVoiceClone()) {
            return ApiResult("error", "您的账号未激活，功能试用次数已用完，请激活您的账号之后再使用", VoiceCreateTaskResponse())
        }

        return ServiceLocator.getVoiceApi().createTask()
    }

    suspend fun requestGetTemplates(refresh: Boolean = false, ignore: Boolean = false): ApiResult<List<VoiceGetTemplateResponse>> {
        // The first call always fetches, because templatesLoaded starts false.
        if (templatesLoaded && refresh.not()) {
            return ApiResult("ok", "", templates)
        }

        val result = ServiceLocator.getVoiceApi().getTemplate()

        // With ignore false, the cache takes result.data even from a failed call; with ignore
        // true, only an ok result is stored.
        if (result.isOk() || ignore.not()) {
            templatesLoaded = true
            templates = result.data.sortedWith(TemplateOrderComparator())

            // 首次加载时按已激活的模板同步当前序号与试用次数
            if (migrated.not()) {
                migrated = true
                // migrated is never cleared, not even by reset, so this sync runs at most once per
                // process.
                id = findActiveTemplateIndex()
                // trying only rises here: with id 3 and trying 2 it becomes 4, while trying 6
                // stays.
                if (trying < id + 1) trying = id + 1
            }
        }

        return result
    }

    /**
     * 上传文件
     */
    suspend fun requestUpload(name: String, uri: Uri, length: Long): ApiResult<Long> {
        if (InvitationHelper.canUseVoiceClone()) {
            return ApiResult("error", "您的账号未激活，功能试用次数已用完，请激活您的账号之后再使用", 0L)
        }

        if (checkToken()) {
            return ApiResult("error", "请求失败，缺少相关权限", 0L)
        }

        val cloneApi = ServiceProvider.firstService
        val res = cloneApi.upload(name, uri, length)

        if (res.base.status != 0L) {
            // The numeric status prefixes the message, so status 5 with message fail gives "5
            // fail".
            return ApiResult("error", res.base.status.toString() + " " + res.base.message, 0L)
        }

        // An ok response without a file yields id 0, the same value the error paths return.
        return ApiResult("ok", "上传成功", res.file?.id ?: 0L)
    }

    /**
     * 克隆
     */
    suspend fun requestClone(file: Long, voice: String): ApiResult<Unit> {
        if (InvitationHelper.canUseVoiceClone()) {
            return ApiResult("error", "您的账号未激活，功能试用次数已用完，请激活您的账号之后再使用", Unit)
        }

        if (checkToken()) {
            return ApiResult("error", "请求失败，缺少相关权限", Unit)
        }

        val cloneApi = ServiceProvider.secondService
        val res = cloneApi.clone(file, voice)

        if (res.base.status != 0L) {
            return ApiResult("error", res.base.status.toString() + " " + res.base.message, Unit)
        }

        // The trial use is recorded only after a zero base status.
        InvitationHelper.useVoiceClone()

        return ApiResult("ok", "克隆声音完成", Unit)
    }

    /**
     * 任务完成
     */
    suspend fun requestFinish(task: Int, voice: String): ApiResult<Unit> {
        val result = ServiceLocator.getVoiceApi().finishTask(task, voice)

        if (result.isOk()) {
            val repository = ProfileRepository.DEFAULT
            // On success the voice id is written into the cached profile's voiceId.
            repository.setProfile(repository.profile.copy(voiceId = voice))
        }

        return result
    }

    /**
     * 保存修改
     */
    suspend fun requestSave(id: String): ApiResult<Unit> {
        // Unlike requestFinish, only the id is sent, but a success applies the same profile
        // update.
        val result = ServiceLocator.getVoiceApi().save(id)

        if (result.isOk()) {
            val repository = ProfileRepository.DEFAULT
            repository.setProfile(repository.profile.copy(voiceId = id))
        }

        return result
    }

    /**
     * Clears only the template cache; migrated stays set, so id and trying are not synced again.
     */
    fun reset() { templatesLoaded = false; templates = emptyList() }
    var templates = emptyList<VoiceGetTemplateResponse>()
        private set
    private var templatesLoaded = false
    private var migrated = false

    private fun findActiveTemplateIndex(): Int {
        // Only the first template whose source is 2 is considered.
        val active = templates.firstOrNull { it.source == 2 }
        val voiceId = active?.voiceId.orEmpty()
        if (voiceId.isBlank() || !voiceId.contains("meu")) return 0

        // Containing "meu" guarantees at least three characters, so the last two are parsed: an id
        // ending in "07" gives 7, and one ending in "x7" gives 0.
        return voiceId.substring(voiceId.length - 2).toIntOrNull() ?: 0
    }
}

/**
 * 存于 MMKV 的 Int 属性，首次读取时加载；键为空白时使用属性名
 */
private class PrefInt(
    private val key: String,
    private val defaultValue: Int,
    private val provider: (() -> MMKV?)?,
) : ReadWriteProperty<Any?, Int> {
    /**
     * Set once the stored value has been read; setValue does not set it.
     */
    @Volatile
    private var loaded = false

    /**
     * Holds defaultValue until the first read replaces it with the stored value.
     */
    @Volatile
    private var value: Any? = defaultValue

    /**
     * Falls back to the default MMKV instance when the provider is null or returns null.
     */
    private fun mmkv(): MMKV {
        val mmkv = provider?.invoke()
        if (mmkv != null) {
            return mmkv
        }
        return MMKV.defaultMMKV()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        // Holding the lock across the check and the decode means that concurrent first reads
        // decode only once.
        return synchronized(this) {
            if (!loaded) {
                value = mmkv().decodeValue(if (key.isBlank()) property.name else key, defaultValue, Int::class)
                loaded = true
            }
            value
        } as Int
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        synchronized(this) {
            // Updates the cache and writes through to MMKV under the same lock as reads.
            this.value = value
            mmkv().encodeValue(if (key.isBlank()) property.name else key, value, Int::class)
        }
    }
}
