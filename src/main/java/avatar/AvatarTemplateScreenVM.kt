/*
 * Drives the template-selection screen from one singleton. The chosen index is stored in
 * AvatarRepository.count. The list is AvatarRepository.cachedItems, which loadTemplates fills. One
 * MediaPlayer plays TabSettings.currentSettings.voice2, and a Compose state behind isPlaying
 * tracks playback: startPlayback sets it true, and completion or cancelPlayback sets it false.
 */
package avatar

import android.media.MediaPlayer
import androidx.compose.runtime.mutableStateOf
import logging.Logger
import app.network.avatar.AvatarGetTemplateResponse
import com.solnelor.aldania.ui.MainActivity
import repository.AvatarRepository
import repository.TabSettings

/**
 * 选择模板形象
 *
 */
object AvatarTemplateScreenVM {

    private val playingState = mutableStateOf(false)
    val isPlaying: Boolean
        get() = playingState.value
    private fun setPlaying(value: Boolean) {
        playingState.value = value
    }

    // 选取模板
    val selectedTemplateIndex: Int
        get() = AvatarRepository.count.value
    /**
     * Any Int is stored as given; nothing checks it against the size of templateList.
     */
    fun selectTemplate(value: Int) {
        Logger.i("AvatarTemplateScreen", "select template: $value")
        // The index is kept in AvatarRepository.count, and selectedTemplateIndex reads that same
        // value back.
        AvatarRepository.count.value = value
    }

    // 获取模板
    val templateList: List<AvatarGetTemplateResponse>
        get() = AvatarRepository.cachedItems

    // 播放模板声音
    private var player: MediaPlayer? = null

    private fun onPlaybackCompleted(defaultPlayer: MediaPlayer, mp: MediaPlayer) {
        Logger.i("AvatarTemplateScreenVM", "MediaPlayer play completed and will call release()")
        setPlaying(false)
        defaultPlayer.release()
        defaultPlayer.setOnCompletionListener(null)
    }

    fun startPlayback() {
        // While playback is marked active, a second call returns early instead of creating another
        // player.
        if (isPlaying) return
        player = MediaPlayer.create(
            MainActivity.instance,
            TabSettings.currentSettings.voice2)
        // MediaPlayer.create returns null when the resource can't be prepared; in that case only a
        // debug line is logged and isPlaying stays false.
        player?.apply {
            setOnCompletionListener { mp -> onPlaybackCompleted(this, mp) }
            start()
            setPlaying(true)
        } ?: Logger.d("AvatarTemplateScreenVM", "Couldn't create MediaPlayer")
    }

    fun cancelPlayback() {
        player?.apply {
            Logger.i("AvatarTemplateScreenVM", "MediaPlayer cancel()")
            try {
                // Inside apply, isPlaying is the MediaPlayer's own; querying or stopping a player
                // in an illegal state throws, so the try lets release and the flag reset still
                // run.
                if (isPlaying) stop()
            } catch (e: Exception) {
                Logger.w("AvatarTemplateScreenVM", "MediaPlayer illegal state", e)
            }
            release()
            setPlaying(false)
            setOnCompletionListener(null)
        }
    }

    // 加载模板
    suspend fun loadTemplates() {
        // 预加载列表
        AvatarRepository.requestGetItems()
    }



}
