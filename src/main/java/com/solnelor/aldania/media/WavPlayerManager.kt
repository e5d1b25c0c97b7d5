/*
 * Plays one audio Uri at a time through a MediaPlayer it owns, preparing asynchronously and
 * starting playback from the prepared callback. prepareAndPlayAudio checks release state,
 * permission and any in-flight prepare, then resets the player and sets the new source; the
 * player's listeners clear isPreparing and forward results to optional callbacks. Focus is
 * requested when a player is created and abandoned on release, after which the instance refuses
 * requests.
 */
package com.solnelor.aldania.media

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat

class WavPlayerManager(private val context: Context) {

    private var mediaPlayer: MediaPlayer? = null
    private var isPrepared: Boolean = false
    /**
     * Set only by releaseMediaPlayer and never cleared, so a released manager stays unusable.
     */
    private var isReleased: Boolean = false
    /**
     * True from just before prepareAsync until the prepared or error callback; while it holds, new
     * play requests are dropped.
     */
    private var isPreparing: Boolean = false
    private var audioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    private var audioFocusListener: AudioManager.OnAudioFocusChangeListener? = null
    private var audioUri: Uri? = null

    private var onCompletionListener: (() -> Unit)? = null
    private var onErrorListener: ((String) -> Unit)? = null
    private var onPreparedListener: (() -> Unit)? = null

    companion object {
        private const val TAG = "WavPlayerManager"
    }

    init {
        initializeMediaPlayer()
        initializeAudioManager()
    }

    /**
     * 準備並播放音頻
     */
    fun prepareAndPlayAudio(audioUri: Uri) {
        if (isReleased) {
            Log.e(TAG, "MediaPlayer has been released. Please initialize again.")
            return
        }

        if (!isAudioPermissionGranted()) {
            Log.e(TAG, "Audio permission not granted.")
            onErrorListener?.invoke("Audio permission not granted.")
            return
        }

        // 檢查當前是否已有音頻正在準備
        if (isPreparing) {
            Log.w(TAG, "Another audio is being prepared. Ignoring the new request.")
            return
        }

        // 如果有正在播放或已準備好的音頻，先停止它
        if (mediaPlayer == null) {
            initializeMediaPlayer()
        } else {
            // reset puts the player back in Idle, the only state where setDataSource is accepted,
            // so a playing or prepared clip is dropped before the new one is loaded.
            mediaPlayer?.reset()
            // 在 reset() 後，MediaPlayer 進入 Idle 狀態，需重新設置數據源
        }

        this.audioUri = audioUri
        // Set before prepareAsync so a second call arriving before the prepared callback is
        // ignored instead of resetting the player mid-prepare.
        isPreparing = true

        try {
            mediaPlayer?.setDataSource(context, audioUri)
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            isPreparing = false
            Log.e(TAG, "Failed to prepare audio: ${e.message}")
            onErrorListener?.invoke("Failed to prepare audio: ${e.message}")
        }
    }

    /**
     * 停止音頻播放
     */
    fun stopAudio() {
        mediaPlayer?.stop()
    }

    /**
     * 釋放 MediaPlayer 資源
     */
    fun releaseMediaPlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
        isReleased = true
        isPreparing = false
        audioUri = null

        abandonAudioFocus()
    }

    /**
     * 初始化 MediaPlayer 並設置相關監聽器
     */
    private fun initializeMediaPlayer() {
        requestAudioFocus()

        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(getAudioAttributes())
            // Fires on the prepared player: flags are updated and callers notified before start,
            // so the callback runs ahead of playback.
            setOnPreparedListener {
                isPrepared = true
                isPreparing = false
                onPreparedListener?.invoke()
                start()
            }
            setOnCompletionListener {
                onCompletionListener?.invoke()
            }
            setOnErrorListener { _, what, extra ->
                val errorMessage = when (what) {
                    MediaPlayer.MEDIA_ERROR_UNKNOWN -> "Unknown media player error"
                    MediaPlayer.MEDIA_ERROR_SERVER_DIED -> "Media server died"
                    else -> "Error code: $what, Extra code: $extra"
                }
                isPreparing = false
                onErrorListener?.invoke(errorMessage)
                // Returning false tells MediaPlayer the error was not handled, so it then also
                // calls the completion listener, firing onCompletionListener after
                // onErrorListener.
                false
            }
        }
    }

    /**
     * 檢查錄音權限是否已授權
     */
    private fun isAudioPermissionGranted(): Boolean {
        // Playback proceeds only when the app holds RECORD_AUDIO; any other result makes
        // prepareAndPlayAudio report an error.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * 設置音頻屬性
     */
    private fun getAudioAttributes(): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
    }

    /**
     * 初始化 AudioManager
     */
    private fun initializeAudioManager() {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    }

    /**
     * 請求音頻焦點
     */
    private fun requestAudioFocus() {
        // Gain restores full volume and resumes, both loss kinds pause, and a duckable loss drops
        // volume to 0.3 on each channel; other focus values are ignored.
        val audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    mediaPlayer?.setVolume(1.0f, 1.0f)
                    mediaPlayer?.start()
                }
                AudioManager.AUDIOFOCUS_LOSS -> mediaPlayer?.pause()
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> mediaPlayer?.pause()
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> mediaPlayer?.setVolume(0.3f, 0.3f)
            }
        }

        // On API 26+ the built request is kept so abandonAudioFocus can pass the same object;
        // older releases keep the listener instead for the deprecated abandon call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(audioFocusListener)
                .build()
            audioManager?.requestAudioFocus(audioFocusRequest!!)
        } else {
            this.audioFocusListener = audioFocusListener
            @Suppress("DEPRECATION")
            audioManager?.requestAudioFocus(
                audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
    }

    /**
     * 釋放音頻焦點
     */
    private fun abandonAudioFocus() {
        // Abandons through the same API path that requestAudioFocus used, judged by which field it
        // filled.
        if (audioFocusRequest != null) {
            audioManager?.abandonAudioFocusRequest(audioFocusRequest!!)
            audioFocusRequest = null
        } else {
            @Suppress("DEPRECATION")
            audioManager?.abandonAudioFocus(audioFocusListener)
            audioFocusListener = null
        }
    }

    /**
     * 獲取當前正在準備的狀態
     */
    fun isPlaying(): Boolean {
        // True only between prepareAsync and the prepared or error callback, not while audio is
        // actually playing.
        return isPreparing
    }

    /**
     * 設置播放完成監聽器
     */
    fun setOnCompletionListener(listener: () -> Unit) {
        onCompletionListener = listener
    }

    /**
     * 設置錯誤監聽器
     */
    fun setOnErrorListener(listener: (String) -> Unit) {
        onErrorListener = listener
    }

    /**
     * 設置準備完成監聽器
     */
    fun setOnPreparedListener(listener: () -> Unit) {
        onPreparedListener = listener
    }
}
