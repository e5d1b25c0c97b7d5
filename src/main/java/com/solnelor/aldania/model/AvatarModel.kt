/*
 * Keeps one process-wide avatar state: the fusion task id, the idle and talk video URLs, the TTS
 * speaker, a status and a cutout bitmap. Id, URLs and speaker are mirrored into CacheUtil so they
 * outlast restarts. refreshStatus first syncs with the server task through refreshTask, then picks
 * Cache or Download by whether both videos are already cached. refreshDownload fetches any missing
 * video into cacheDir, and requestCreateTask and signOut reset the URLs. Fields are plain vars
 * with no locking.
 */
package com.solnelor.aldania.model

import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.solnelor.aldania.bean.CreateFusionTaskResponse
import com.solnelor.aldania.bean.GetFusionTaskResponse
import com.solnelor.aldania.common.app
import com.solnelor.aldania.common.constant.EMPTY_BITMAP
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.common.utils.FileUtil
import com.solnelor.aldania.network.API
import com.solnelor.aldania.tts.TTSHandler
import com.solnelor.aldania.uitls.CacheUtil

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import okio.buffer
import okio.sink

object AvatarModel {

    /**
     * Status is not persisted, so it is None on each launch until a refresh runs.
     */
    private var _status: AvatarStatus = AvatarStatus.None
    val status get() = _status

    private var _id: Int = CacheUtil.fusionTaskId
    val id get() = _id

    private var _idle: String = CacheUtil.avatarIdle
    val idle get() = _idle

    private var _talk: String = CacheUtil.avatarTalk
    val talk get() = _talk

    private var _speaker: String = CacheUtil.TTSSpeaker
    val speaker get() = _speaker

    /**
     * Placeholder until requestGetAvatar loads a cutout.
     */
    private var _avatar: Bitmap = EMPTY_BITMAP
    val avatar get() = _avatar

    /**
     * Each setter writes CacheUtil before the field, so the cache and memory always hold the same
     * value.
     */
    private fun setId(id: Int) {
        CacheUtil.fusionTaskId = id
        this._id = id
    }

    private fun setIdle(url: String) {
        CacheUtil.avatarIdle = url
        this._idle = url
    }

    private fun setTalk(url: String) {
        CacheUtil.avatarTalk = url
        this._talk = url
    }

    fun setSpeaker(speaker: String) {
        CacheUtil.TTSSpeaker = speaker
        // CacheUtil already holds the new speaker when the engine reloads, but _speaker still
        // holds the old one.
        TTSHandler.instance.reloadTTSEngine()
        this._speaker = speaker
    }

    fun signOut() {
        _status = AvatarStatus.None
        setId(-1)
        // deleteOnExit only removes the file when the process ends. The URL must be read before
        // setIdle("") clears it.
        FileUtil.getCached(idle).deleteOnExit()
        setIdle("")
        FileUtil.getCached(talk).deleteOnExit()
        setTalk("")
        setSpeaker("")
        _avatar = EMPTY_BITMAP
    }

    suspend fun refreshStatus() {
        // Signed out only resets status. The cached id, URLs and speaker are left as they are.
        if (!AccountModel.isSignIn) {
            _status = AvatarStatus.None
            return
        }
        refreshTask()
        // refreshTask may have changed the URLs, so they are read after it. If either URL is
        // blank, the status refreshTask set stays, for example Create for "waiting".
        if (idle.isNotBlank() && talk.isNotBlank()) {
            val idleFile = FileUtil.getCached(idle)
            val talkFile = FileUtil.getCached(talk)
            _status = if (idleFile.exists() && talkFile.exists())
                AvatarStatus.Cache
            else
                AvatarStatus.Download
        }
    }

    suspend fun refreshTask(): CommonResponse<GetFusionTaskResponse> {
        val response = API.user.getFusionTask()
        // Any other videoStatus leaves all state unchanged. "waiting" keeps the stored id.
        when (response.data.videoStatus) {
            "failed" -> {
                _status = AvatarStatus.None
                setId(-1)
                setIdle("")
                setTalk("")
            }
            "waiting" -> {
                _status = AvatarStatus.Create
                setIdle("")
                setTalk("")
            }
            "finished" -> {
                // The id is reset to -1 and the speaker comes from ttsTemplateId, which also
                // reloads the TTS engine.
                if (response.data.idleUrl.isNotBlank() && response.data.talkUrl.isNotBlank()) {
                    _status = AvatarStatus.Download
                    setId(-1)
                    setIdle(response.data.idleUrl)
                    setTalk(response.data.talkUrl)
                    setSpeaker(response.data.ttsTemplateId)
                } else {
                    _status = AvatarStatus.None
                    setId(-1)
                    setIdle("")
                    setTalk("")
                }
            }
            else -> { }
        }
        return response
    }

    suspend fun refreshDownload() {
        val idleFile = FileUtil.getCached(idle)
        val talkFile = FileUtil.getCached(talk)
        if (idleFile.exists() && talkFile.exists())
            _status = AvatarStatus.Cache
        else {
            _status = AvatarStatus.Download
            // Readers see Download while the suspend runs. If either download fails, the status
            // becomes Create.
            _status = if (requestDownload()) AvatarStatus.Cache else AvatarStatus.Create
        }
    }

    suspend fun requestCreateTask(avatar: Int, speaker: Int): CommonResponse<CreateFusionTaskResponse> {
        val response = API.user.createFusionTask(
            avatar, speaker
        )
        if (response.status == "ok") {
            // Status stays None until a later refreshTask reports "waiting".
            _status = AvatarStatus.None
            setId(response.data.videoId)
            setIdle("")
            setTalk("")
        }
        return response
    }

    /**
     * @return true: 2 成功, false: 至少 1 个失败
     */
    private suspend fun requestDownload(): Boolean {
        // Both downloads run at once. withContext waits for both children even when idle fails and
        // && skips awaiting talk.
        return withContext(Dispatchers.IO) {
            val client = OkHttpClient.Builder().build()
            val idleResult = async { requestDownloadProcess(client, idle) }
            val talkResult = async { requestDownloadProcess(client, talk) }
            idleResult.await() && talkResult.await()
        }
    }

    private suspend fun requestDownloadProcess(client: OkHttpClient, url: String): Boolean {
        return withContext(Dispatchers.IO) {
            // A cached file counts as success with no request.
            if (FileUtil.getCached(url).exists()) return@withContext true
            val fileName = FileUtil.md5(url)
            // The target name is FileUtil.md5 of the URL plus ".mp4".
            val file = File(app.applicationContext.cacheDir, "$fileName.mp4")
            val request = Request.Builder().url(url).build()
            var result = false
            // Network and IO exceptions are swallowed and leave result false. A null body or a
            // non-success code also leaves result false.
            runCatching {
                client.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        response.body?.source()?.use { s ->
                            file.sink().buffer().use { it.writeAll(s) }
                            result = true
                        }
                    }
                }
            }
            // Removes a partly written or empty file so a retry starts clean.
            if (!result) file.delete()
            result
        }
    }

    suspend fun requestGetAvatar() {
        val response = API.marketing.getAvatarCutout()
        _avatar = if (response.status == "ok" && response.data.url.isNotBlank()) {
            withContext(Dispatchers.IO) {
                // submit().get() blocks until Glide decodes the bitmap, which is why this runs on
                // Dispatchers.IO.
                Glide.with(app.applicationContext).asBitmap().load(
                    response.data.url
                ).submit().get()
            }
        } else EMPTY_BITMAP
    }

}
