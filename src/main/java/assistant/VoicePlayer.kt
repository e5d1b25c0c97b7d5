/*
 * Plays the voice clip of one indexed resource through a single shared MediaPlayer. Each playVoice
 * call first resets the player, then prepares asynchronously and starts once prepared.
 */
package assistant

import android.content.Context
import android.media.MediaPlayer
import logging.Logger

// Each pair holds the (picture, voice) resource ids of one assistant resource.
class VoicePlayer(vararg resources: Pair<Int, Int>) {

    val resources = resources.map { Resource(it.first, it.second) }
    /**
     * The MediaPlayer is created on first access and then reused for every clip.
     */
    private val playerLazy = lazy { MediaPlayer() }
    val player: MediaPlayer get() = playerLazy.value

    /**
     * Fixed indexes, so these throw if fewer resources were passed to the constructor.
     */
    val picture0: Int get() = resources[0].picture
    val picture1: Int get() = resources[1].picture
    val picture2: Int get() = resources[2].picture
    val picture3: Int get() = resources[3].picture
    val picture4: Int get() = resources[4].picture
    val picture5: Int get() = resources[5].picture
    val picture6: Int get() = resources[6].picture
    val voice2: Int get() = resources[2].voice
    val voice3: Int get() = resources[3].voice

    /**
     * stop can throw in some player states; the error is logged, and the listeners are only
     * cleared when stop succeeds.
     */
    fun cancelPlayback() {
        try {
            player.stop()
            player.setOnPreparedListener(null)
            player.setOnCompletionListener(null)
        } catch (e: Exception) {
            Logger.log("Assistant", "Assistant Voice cancel failed.", e)
        }
    }

    fun playVoice(context: Context, choice: Int, completion: (() -> Unit)?) {
        val voiceId = resources[choice].voice
        resetPlayer()
        try {
            // A null descriptor ends the call silently without preparing.
            val afd = context.resources.openRawResourceFd(voiceId) ?: return
            // The descriptor is closed right after setDataSource hands it to the player.
            afd.use { player.setDataSource(it) }
            // Each listener clears itself, so completion runs at most once per clip.
            player.setOnPreparedListener {
                player.setOnPreparedListener(null)
                player.setOnCompletionListener {
                    player.setOnCompletionListener(null)
                    completion?.invoke()
                }
                player.start()
            }
            player.prepareAsync()
        } catch (e: Exception) {
            Logger.log("Assistant", "Assistant Voice setDataSource failed.", e)
        }
    }

    /**
     * reset returns the player to idle, which setDataSource needs before a new clip.
     */
    fun resetPlayer() {
        if (player.isPlaying) {
            cancelPlayback()
        }
        player.reset()
    }

    data class Resource(val picture: Int, val voice: Int)
}
