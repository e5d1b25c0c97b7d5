/*
 * Holds the shared state and actions behind the voice selection screen. A single MediaPlayer plays
 * either a bundled preview clip or a synthesized greeting for a tapped template, and Compose state
 * flags such as isIdle, previewPlaying, generating and selectedTemplateId drive the UI.
 * requestGetTemplates fills the visible and hidden template lists from VoiceModel and filters them
 * by gender when voiceFilterEnabled holds. Saving starts in onClickSave, which first asks for a
 * nickname when the profile has none; requestSaveAndCreate then stores the chosen template and
 * returns to /main.
 */
package voice

import android.media.MediaPlayer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.solnelor.aldania.R
import app.loading.loadingScope
import app.model.ByteArrayDataSource
import app.navigation.NavController
import app.uri.showToast
import com.solnelor.aldania.dialog.InputContent
import com.solnelor.aldania.ui.MainActivity
import dialog.showInputDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.Logger
import model.upload.VoiceModel
import kotlinx.coroutines.Dispatchers
import repository.ProfileRepository
import repository.AvatarRepository
import voice.response.VoiceGetTemplateResponse

@Suppress("KotlinConstantConditions")
internal object VoiceSelectViewModel {
    /**
     * Both preview and template playback reuse this one player, and each path calls reset() before
     * setDataSource because MediaPlayer only accepts a data source in its idle state.
     */
    val mediaPlayer: MediaPlayer = MediaPlayer()
    var isIdle by mutableStateOf(true)
    /**
     * Recomputed whenever AvatarRepository.state changes. It is false whenever a task is set,
     * whatever idleFile holds.
     */
    val voiceFilterEnabled by derivedStateOf {
        if (AvatarRepository.state.value.task) false
        else {
            AvatarRepository.state.value.idleFile == null
                    || AvatarRepository.state.value.idleFile == null
        }
    }

    var previewPlaying by mutableStateOf(false)
    var generating by mutableStateOf(false)
    /**
     * Holds the in-flight template request and playback job so that cancelPlayback can cancel it.
     */
    private var templateJob: Job? = null
    /**
     * requestGetTemplates replaces both lists on each call; templates with source 2 go to
     * hiddenTemplates, and the rest that pass the filter go here.
     */
    val visibleTemplates = mutableStateListOf<VoiceGetTemplateResponse>()
    val hiddenTemplates = mutableStateListOf<VoiceGetTemplateResponse>()
    val avatarName by derivedStateOf {
        ProfileRepository.profile.voiceId
    }
    /**
     * Read once from the profile when the object is first used; afterwards only onClickTemplate
     * changes it, and requestSaveAndCreate sends it to VoiceModel.requestSave.
     */
    var selectedTemplateId by mutableStateOf(ProfileRepository.profile.voiceId)

    fun cancelPlayback() {
        Logger.info("VoiceSelectScreenVM", "MediaPlayer cancel()")
        // isPlaying and stop() throw IllegalStateException when the player is in an error state,
        // so the check is wrapped, and reset() below runs either way.
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
        } catch (e: Exception) {
            Logger.warn("VoiceSelectScreenVM", "MediaPlayer illegal state", e)
        }
        // generating is cleared below because a cancelled job skips the reset in
        // invokeOnCompletion, which ignores CancellationException.
        templateJob?.cancel()
        mediaPlayer.reset()
        mediaPlayer.setOnCompletionListener(null)
        generating = false
    }

    /**
     * Returns the outer job; when the nickname dialog is shown, that job ends at show(), and the
     * save runs later in a separate job started by the confirm handler.
     */
    fun onClickSave(navigator: NavController): Job {
        return MainActivity.instance.loadingScope().launch {
            if (ProfileRepository.profile.nickname.isBlank()) {
                val inputDialogContent = InputContent(MainActivity.instance)
                val inputDialog = MainActivity.instance.showInputDialog(inputDialogContent, {
                    // The dialog can only close through its own close or confirm handlers.
                    cancelable = false
                    dismissOnOutside = false
                })
                inputDialogContent.apply {
                    setTitle("确认创建")
                    setDescription("请给您的智能体形象取个名字吧～不超过16个字符（中文8个字）")
                    setHint("请输入名字")
                    this.onClickClose = {
                        inputDialog.dismiss()
                    }
                    this.onClickConfirm = {
                        val text = inputDialogContent.getText()
                        if (text.isBlank()) {
                            "请填写智能体昵称".showToast()
                        } else {
                            MainActivity.instance.loadingScope().launch {
                                val response = ProfileRepository.requestUpdateProfile(nickname = text)
                                if (response.isError) {
                                    response.message.showToast()
                                } else {
                                    requestSaveAndCreate(navigator)
                                    // The dialog is dismissed only after the save attempt
                                    // finishes; a failed nickname update leaves it open for
                                    // another try.
                                    inputDialog.dismiss()
                                }
                            }
                        }
                    }
                }

                inputDialog.show()
            } else {
                requestSaveAndCreate(navigator)
            }
        }
    }

    internal fun onClickTemplate(id: String) {
        // Taps are ignored while a greeting is being fetched or played; generating is cleared by
        // the completion listener, an error response, a non-cancellation failure, or
        // cancelPlayback.
        if (generating) return
        generating = true
        selectedTemplateId = id
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
        } catch (e: Exception) {
            Logger.error("VoiceSelectScreenVM", "onClickTemplate", e)
        }
        mediaPlayer.reset()
        templateJob = MainActivity.instance.loadingScope().launch(Dispatchers.IO) {
            val response = VoiceModel.requestTalk(
                "你好，这就是我的声音，您可以在生成形象时选择使用哦",
                id
            )
            // If cancelPlayback ran while the request was pending, the player is left untouched so
            // it doesn't receive a stale source.
            if (!isActive) return@launch
            if (response.isError) {
                response.message.showToast()
                generating = false
                return@launch
            }

            // The response bytes are wrapped as a MediaDataSource for the player.
            val source = ByteArrayDataSource(response.data as ByteArray)
            mediaPlayer.setDataSource(source)
            mediaPlayer.setOnPreparedListener {
                Logger.debug(
                    "VoiceSelectScreenVM", "MediaPlayer.onPrepared player: $it"
                )
            }
            mediaPlayer.setOnInfoListener { player, what, extra ->
                Logger.debug(
                    "VoiceSelectScreenVM",
                    "MediaPlayer.onInfoChange\nplayer: $player\nwhat: $what\nextra: $extra"
                )
                false
            }
            // Returning false means the error isn't handled, so MediaPlayer then calls the
            // completion listener, which clears generating.
            mediaPlayer.setOnErrorListener { player, what, extra ->
                Logger.debug(
                    "VoiceSelectScreenVM",
                    "MediaPlayer.onErrorChange\nplayer: $player\nwhat: $what\nextra: $extra"
                )
                false
            }
            mediaPlayer.setOnCompletionListener {
                Logger.debug(
                    "VoiceSelectScreenVM", "MediaPlayer.onCompletion\nplayer: $mediaPlayer"
                )
                generating = false
            }
            // prepare() blocks until the player is ready, which is why this runs on
            // Dispatchers.IO.
            mediaPlayer.prepare()
            mediaPlayer.start()
        }.apply { invokeOnCompletion { if (it != null && it !is CancellationException) generating = false } }
    }

    internal fun stopAndReset() {
        cancelPlayback()
        isIdle = true
        previewPlaying = false
    }

    internal fun startPreview() {
        // After the first full play, onPlaybackCompleted sets previewPlaying, so the preview plays
        // once until stopAndReset clears the flag.
        if (previewPlaying) {
            return
        }

        try {
            mediaPlayer.reset()
            // use closes the descriptor right after setDataSource, which MediaPlayer allows once
            // that call returns.
            MainActivity.instance.resources.openRawResourceFd(R.raw.voice_preview).use {
                mediaPlayer.setDataSource(it)
            }
            mediaPlayer.setOnCompletionListener { onPlaybackCompleted(it) }
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            Logger.warn("VoiceSelectScreenVM", "Couldn't create MediaPlayer", e)
        }
    }

    private fun onPlaybackCompleted(mp: MediaPlayer) {
        Logger.debug("VoiceSelectScreenVM", "MediaPlayer play completed and will call reset()")
        previewPlaying = true
        mp.reset()
        mp.setOnCompletionListener(null)
    }

    suspend fun requestGetTemplates() {
        VoiceModel.requestGetTemplates()
        val visible = ArrayList<VoiceGetTemplateResponse>()
        val hidden = ArrayList<VoiceGetTemplateResponse>()
        // gender is "female" while AvatarRepository.loading is true and "male" otherwise; it only
        // matters when voiceFilterEnabled is true.
        val gender = if (AvatarRepository.loading.value) "female" else "male"

        // Example: with the filter on and gender "male", a source-2 female template goes to
        // hidden, a male template goes to visible, and a female template of another source is
        // dropped.
        VoiceModel.templates.forEach {
            when {
                it.source == 2 -> hidden.add(it)
                !voiceFilterEnabled || it.gender == gender -> visible.add(it)
                else -> Unit
            }
        }

        // Hidden templates whose voice is already listed as visible are dropped
        hidden.filter { t -> visible.none { it.voiceId == t.voiceId } }.let {
            hidden.clear()
            hidden.addAll(it)
            // Both observable lists are rebuilt from scratch on each call, so entries from a
            // previous load never linger.
            hiddenTemplates.clear()
            hiddenTemplates.addAll(hidden)
        }

        visibleTemplates.clear()
        visibleTemplates.addAll(visible)
    }

    private suspend fun requestSaveAndCreate(navigator: NavController) {
        // Any failure shows the server message as a toast and returns without navigating, which
        // leaves the user on this screen.
        val response = VoiceModel.requestSave(selectedTemplateId)
        if (response.isError) {
            response.message.showToast()
            return
        }

        // When isIdle is false, the saved voice is enough and no share info is fetched.
        if (!isIdle) {
            navigator.popUpTo("/main")
            return
        }

        // AvatarRepository.count serves as the share id; zero or a negative value means no avatar
        // template was chosen, so a count of 0 shows "请选择形象模板" and stops.
        val shareId = AvatarRepository.count.value
        if (shareId <= 0) {
            Logger.info(
                "VoiceSelectScreenVM", "Invalid avatar template id: ${AvatarRepository.count.value}"
            )
            "请选择形象模板".showToast()
            return
        }

        val statRsp = AvatarRepository.requestGetShareInfo(shareId)
        if (statRsp.isError) {
            statRsp.message.showToast()
            return
        }

        navigator.popUpTo("/main")
    }
}
