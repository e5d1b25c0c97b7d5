/*
 * Keeps one shared MediaPlayer in a singleton and plays a URL or MediaDataSource through it; init
 * must run first, since both play methods do nothing while the player is null, and release returns
 * to that state.
 */
package com.solnelor.aldania.media

import android.media.AudioAttributes
import android.media.MediaDataSource
import android.media.MediaPlayer

object SimpleMediaPlayerUtil {
    private var player: MediaPlayer? = null
    private val attribute by lazy {
        AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
    }

    /**
     * 初始化播放器
     */
    fun init() {
        if (player == null) {
            player = MediaPlayer()
            player!!.setAudioAttributes(attribute)
        }
    }

    /**
     * 僅用於釋放播放器資源, 並非暫停
     */
    fun release() {
        player?.release()
        player = null
    }

    /**
     * 播放指定URL的串流
     */
    fun play(url: String) {
        if (url.isBlank()) {
            return
        }
        // Stop and reset return the player to Idle so a new source can be set; prepare blocks the
        // caller, and any failure is only printed.
        player?.runCatching { apply player@{
            stop()
            reset()
            setDataSource(url)
            prepare()
            start()
        }}?.onFailure { failure ->
            failure.printStackTrace()
        }
    }

    /**
     * 播放指定媒体数据源的串流
     */
    fun play(stream: MediaDataSource) {
        player?.runCatching {
            stop()
            reset()
            setDataSource(stream)
            prepare()
            start()
        }?.onFailure { failure ->
            failure.printStackTrace()
        }
    }
}
