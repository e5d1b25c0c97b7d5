/*
 * Manages a digital avatar's template list, generation task, QR image and two cached videos,
 * publishing everything through Compose state objects for the UI. A task created in
 * requestGetShareInfo stores its id in MMKV through the id delegate. refresh then runs one
 * coroutine on the main scope: refreshInit loads the server's current URLs, refreshDownload tries
 * the cache, refreshTask polls until the task ends, and a final download fills idleFile and
 * talkFile. initialize cancels that coroutine and clears state, id and cached videos. Cache files
 * are named by the MD5 of their URL, so every step finds the same file for the same URL.
 */
package repository

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.aigc.AigcVideoWriter
import app.aigc.InvitationHelper
import files.FilePaths
import app.storage.MmkvStore
import app.network.NetworkRepository
import app.network.ServiceLocator
import app.network.avatar.AvatarCreateTaskResponse
import app.network.avatar.AvatarGetTaskResponse
import app.network.avatar.AvatarGetTemplateResponse
import app.uri.BitmapDefaults
import app.uri.showToast
import app.util.Md5Hasher
import assistant.AvatarState
import coil3.Image
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.target.Target
import coil3.toBitmap
import com.tencent.mmkv.MMKV
import aldania.network.response.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.response.marketing.GetCutoutResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import org.koin.mp.KoinPlatformTools
import coil3.request.allowConversionToBitmap
import coil3.request.allowHardware
import coil3.request.crossfade
import java.io.File
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AvatarRepositoryImpl : AvatarRepository {

    /**
     * Guards against overlapping refresh runs. It is cleared at the end of each run and in
     * initialize; otherwise later refresh calls would return without doing anything.
     */
    private var refreshJob: Job? = null

    // 任务 id 持久化在 MMKV 中，首次读取后缓存
    var id: Int by object : ReadWriteProperty<Any?, Int> {
        // The first read fetches from MMKV, and later reads return cached, so disk is touched once
        // per process. -1 means no pending task.
        @Volatile
        private var loaded = false
        private val defaultValue = -1
        private val provider: (() -> MMKV?)? = { MMKV.defaultMMKV() }
        private val key = "user.AvatarTaskId"

        @Volatile
        private var cached: Int = defaultValue

        private fun mmkv(): MMKV = provider?.invoke() ?: MMKV.defaultMMKV()

        // The check and the load share one lock, so two threads reading at the same time load only
        // once. If key were blank, the property name would serve as the MMKV key.
        override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
            synchronized(this) {
                if (!loaded) {
                    cached = MmkvStore.read(
                        mmkv(),
                        if (key.isBlank()) property.name else key,
                        defaultValue,
                        Int::class
                    )
                    loaded = true
                }
                return cached
            }
        }

        // Cache and MMKV are updated under the same lock, so a read after a write never sees the
        // old value.
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            synchronized(this) {
                cached = value
                MmkvStore.write(mmkv(), if (key.isBlank()) property.name else key, value, Int::class)
            }
        }
    }

    /**
     * Besides its initial true, this flag picks the template type and gender filter in
     * requestGetItems.
     */
    override val loading = mutableStateOf(true)
    /**
     * Reset to 0 each time the template list is replaced.
     */
    override val count = mutableIntStateOf(0)
    override val cachedItems = mutableStateListOf<AvatarGetTemplateResponse>() // 模板视频
    override val state = mutableStateOf(AvatarState())
    /**
     * Shows the placeholder until requestGetDetail loads the server image.
     */
    override var qrCode: Bitmap by mutableStateOf(BitmapDefaults.placeholder())

    /**
     * When loading is true, this asks for template type 2 and keeps names containing "女".
     * Otherwise it asks for type 1 and keeps names containing "男". On error it shows a toast and
     * leaves cachedItems as they were.
     */
    override suspend fun requestGetItems(): ApiResult<List<AvatarGetTemplateResponse>> {
        val result = ServiceLocator.getAvatarApi()
            .getTemplate(if (loading.value) 2 else 1)
        if (result.isError()) {
            showToast(result.message)
            return result
        }
        // 服务端会返回男女的智能体数据，需要根据选中的性别进行过滤
        cachedItems.clear()
        val gender = if (loading.value) "女" else "男"
        cachedItems.addAll(result.data.filter { it.name.contains(gender) })
        count.intValue = 0
        return result
    }

    override suspend fun initialize() {
        // Cancelling children stops any running refresh before state is wiped. Clearing refreshJob
        // lets the next refresh start.
        supervisorJob.cancelChildren()
        refreshJob = null

        id = -1
        // The old state is kept so the video files cached for its URLs can be deleted after the
        // reset.
        val lastState = state.value
        state.value = AvatarState()
        qrCode = BitmapDefaults.placeholder()

        val idleFile = getCacheFile(lastState.idleUrl)
        val talkFile = getCacheFile(lastState.talkUrl)
        idleFile.delete()
        talkFile.delete()
    }

    /**
     * For example, with interval 2000 and retries 3, a task still pending after three polls
     * produces the timeout tip. That is about 6 seconds later, because a delay follows every poll
     * that does not break.
     */
    override fun refresh(interval: Long, retries: Int) {
        if (refreshJob != null) return
        supervisorJob.cancelChildren()
        refreshJob = scope.launch {
            refreshInit()
            // The silent pass only uses or fetches videos for URLs already known, without showing
            // a failure tip.
            refreshDownload(silent = true)

            // 没有生成任务时不轮询任务状态
            if (!state.value.task && id == -1) {
                state.value = state.value.copy(tips = "")
                refreshJob = null
                return@launch
            }

            var code = retries
            while (isActive && code > 0) {
                code--
                refreshTask()
                if (!state.value.task && id == -1) break
                delay(interval)
            }
            // A pending task or id after the loop means polling ran out. Otherwise a download
            // runs, unless refreshTask reported a failure.
            if (state.value.task || id != -1) {
                state.value = state.value.copy(tips = "获取任务超时，请稍后重试", error = true)
            } else if (!state.value.error) {
                refreshDownload()
            }
            refreshJob = null
        }
    }

    override suspend fun requestGetDetail(): ApiResult<GetCutoutResponse> {
        val result = ServiceLocator.getMarketingApi().getAvatarCutout()
        // A blank URL counts as a failure, so the placeholder is restored.
        if (result.isError() || result.data.url.isBlank()) {
            qrCode = BitmapDefaults.placeholder()
            return result
        }
        val context = KoinPlatformTools.defaultContext().get().get<Context>()
        val imgUrl = result.data.url
        // Hardware bitmaps are disabled and conversion is allowed so that toBitmap in onSuccess
        // can produce the Bitmap.
        val imageRequest = ImageRequest.Builder(context).data(imgUrl)
            .allowHardware(false).allowConversionToBitmap(true).crossfade(true)
            .target(object : Target {
                override fun onSuccess(result: Image) {
                    qrCode = result.toBitmap()
                }

                override fun onError(error: Image?) {}
                override fun onStart(placeholder: Image?) {}
            })
            .build()
        // execute suspends until loading ends. On error, qrCode keeps its current value.
        SingletonImageLoader.get(context).execute(imageRequest)
        return result
    }

    override suspend fun requestGetShareInfo(avatar: Int): ApiResult<AvatarCreateTaskResponse> {
        // When the helper returns true, a locally built error result is returned and createTask is
        // never called.
        if (InvitationHelper.hasFreeDigitalTwinQuota()) {
            return ApiResult(
                "error",
                "您的账号未激活，功能试用次数已用完，请激活您的账号之后再使用",
                AvatarCreateTaskResponse()
            )
        }
        val result = ServiceLocator.getAvatarApi().createTask(avatar)
        if (result.isSuccess()) {
            InvitationHelper.incrementTwinCount()
            // The task id is persisted, so a later refresh, even after a restart, sets task and
            // polls this id.
            id = result.data.taskId
            state.value = state.value.copy(
                tips = "正在生成智能体，请稍后...",
                error = false,
                task = true
            )
        }
        return result
    }

    /**
     * With a SupervisorJob, one failing child does not cancel the others. The Main dispatcher
     * keeps state writes on the main thread.
     */
    private val supervisorJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + supervisorJob)

    private suspend fun refreshDownload(silent: Boolean = false) {
        val lastState = state.value
        val idleUrl = lastState.idleUrl
        val talkUrl = lastState.talkUrl
        // Nothing is downloaded unless both URLs are present.
        if (idleUrl.isEmpty() || talkUrl.isEmpty()) return

        val idleFile = getCacheFile(idleUrl)
        val talkFile = getCacheFile(talkUrl)
        if (idleFile.exists() && talkFile.exists()) {
            state.value = state.value.copy(idleFile = idleFile, talkFile = talkFile)
            return
        }
        state.value = state.value.copy(tips = "正在下载智能体...", error = false)

        // Both downloads run in parallel on IO. reduce gives true only when both return true.
        val isSuccess = withContext(Dispatchers.IO) {
            val okHttpClient = NetworkRepository.scope.get<OkHttpClient>()
            awaitAll(
                async { downloadFile(okHttpClient, idleUrl) },
                async { downloadFile(okHttpClient, talkUrl) }
            )
        }.reduce { accumulator, b -> accumulator && b }

        if (isSuccess) {
            // Passing idleFile and talkFile as both input and output tags each cached video in
            // place with its type.
            AigcVideoWriter.writeMetadataWithParams(idleFile, mapOf("type" to "idle"), idleFile)
            AigcVideoWriter.writeMetadataWithParams(talkFile, mapOf("type" to "talk"), talkFile)
            state.value = state.value.copy(
                tips = "", error = false,
                idleFile = idleFile, talkFile = talkFile
            )
        } else if (!silent) {
            state.value =
                state.value.copy(tips = "下载智能体失败，请稍后重试", error = true)
        }
    }

    private suspend fun refreshInit() {
        // Without a token, state is reset and no request is made.
        val token = AccountSession.tokenStore.value
        if (token.isBlank()) {
            state.value = AvatarState()
            return
        }
        state.value =
            AvatarState(tips = "初始化智能体中...")
        // A stored id marks a task as running before the server answers, so refresh still polls
        // it.
        if (id != -1) {
            state.value = state.value.copy(task = true)
        }
        val result = ServiceLocator.getAvatarApi().getTask()
        // On error, tips are cleared and the URLs stay empty, so the silent download that follows
        // returns early.
        if (result.isError()) {
            state.value = state.value.copy(tips = "")
            return
        }
        val idleUrl = result.data.idleUrl
        val talkUrl = result.data.talkUrl
        state.value = state.value.copy(idleUrl = idleUrl, talkUrl = talkUrl)
        val idleFile = getCacheFile(idleUrl)
        val talkFile = getCacheFile(talkUrl)
        if (idleFile.exists() && talkFile.exists()) {
            state.value = state.value.copy(idleFile = idleFile, talkFile = talkFile)
        }
    }

    private suspend fun refreshTask(): ApiResult<AvatarGetTaskResponse> {
        // The video status maps to state. "waiting" keeps the task running, "finished" takes the
        // new URLs, and "failed" reports an error only when an id was pending. Any other status
        // clears task, so refresh stops polling if id is also -1.
        val result = ServiceLocator.getAvatarApi().getTask(id)
        when (result.data.videoStatus) {
            "waiting" -> state.value = state.value.copy(
                tips = "智能体生成中，请稍后...",
                error = false,
                task = true
            )

            "finished" -> {
                // Clearing id together with task lets the refresh loop break and download the new
                // URLs.
                id = -1
                state.value = state.value.copy(
                    tips = "", error = false, task = false,
                    idleUrl = result.data.idleUrl,
                    talkUrl = result.data.talkUrl
                )
            }

            "failed" -> {
                // 没有任务 id 时不显示失败提示
                if (id == -1) {
                    state.value = state.value.copy(tips = "", error = false, task = false)
                } else {
                    id = -1
                    state.value = state.value.copy(
                        tips = "智能体生成失败，请稍后重试",
                        error = true,
                        task = false
                    )
                }
            }

            else -> state.value = state.value.copy(
                tips = "智能体任务状态获取中...", error = false,
                task = false
            )
        }
        return result
    }

    /**
     * Returns true when the file already exists, unless overwrite is set. The body is streamed
     * straight into the cache file.
     */
    private fun downloadFile(
        client: OkHttpClient,
        url: String,
        overwrite: Boolean = false
    ): Boolean {
        val cacheFile = getCacheFile(url)
        if (!overwrite && cacheFile.exists()) return true
        val request = Request.Builder().url(url).build()
        return try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return false

                // A missing body counts as failure, and nothing is written.
                val source = response.body?.source() ?: return false
                cacheFile.sink().buffer().use { sink -> sink.writeAll(source) }
                source.close()
            }
            true
        } catch (_: Throwable) {
            // 不完整的文件会被当作已缓存
            cacheFile.delete()
            // The partial file is removed in the catch block, because the exists check would
            // otherwise treat it as complete.
            false
        }
    }

    /**
     * The file is the MD5 of the URL plus ".mp4" in the profile cache directory. The same URL
     * always maps to the same file, which initialize, refreshInit and refreshDownload rely on.
     */
    private fun getCacheFile(url: String): File {
        return FilePaths.getFile(FilePaths.cacheDir(ProfileRepository.DEFAULT.profile.cacheDir), "${Md5Hasher.md5(url)}.mp4")
    }
}
