/*
 * Streams raw PCM through an AudioTrack and reports when everything written so far has been
 * played. init builds the track, routes its marker and periodic callbacks to the blocks stored by
 * onFinish and onPeriod, waits for the track to become ready and starts it. Each write then moves
 * the notification marker to the total number of frames written. onFinish therefore fires once the
 * playback head reaches the end of the queued data. pause and stop clear the frame count, because
 * the head restarts from zero after them.
 */
package com.solnelor.aldania.media

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioFormat.CHANNEL_OUT_MONO
import android.media.AudioFormat.ENCODING_PCM_16BIT
import android.media.AudioManager
import android.media.AudioTrack
import android.media.AudioTrack.MODE_STREAM
import android.media.AudioTrack.OnPlaybackPositionUpdateListener
import android.media.AudioTrack.PLAYSTATE_PLAYING
import android.media.AudioTrack.STATE_INITIALIZED
import kotlinx.coroutines.delay

class PCMPlayer {
    /**
     * Assigned only by init; the other methods use it inside runCatching, so a call made before
     * init prints the exception instead of crashing.
     */
    private lateinit var track: AudioTrack

    private var finish: ((AudioTrack) -> Unit)? = null
    private var period: ((AudioTrack) -> Unit)? = null

    // Total frames written since the playback head was last reset.
    private var written = 0

    /**
     * The buffer size is the platform minimum for the given format, so the track holds little
     * audio ahead of the playback head.
     */
    suspend fun init(
        rate: Int = 44100,
        channel: Int = CHANNEL_OUT_MONO,
        encoding: Int = ENCODING_PCM_16BIT,
        mode: Int = MODE_STREAM,
        sessionId: Int = AudioManager.AUDIO_SESSION_ID_GENERATE
    ) {
        val size = AudioTrack.getMinBufferSize(rate, channel, encoding)
        val format = AudioFormat.Builder().setSampleRate(rate).setChannelMask(channel).setEncoding(encoding).build()
        val usage = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build()
        track = AudioTrack.Builder().setAudioFormat(format).setBufferSizeInBytes(size).setTransferMode(mode).setSessionId(sessionId).build().apply {
            setPlaybackPositionUpdateListener(object: OnPlaybackPositionUpdateListener {
                override fun onPeriodicNotification(track: AudioTrack) {
                    period?.invoke(track)
                }

                override fun onMarkerReached(track: AudioTrack) {
                    finish?.invoke(track)
                }
            })
        }
        // Suspends in 100 ms steps until the track reports it is initialized (or awaits static
        // data), then starts playback.
        written = 0
        while (track.state != STATE_INITIALIZED && track.state != AudioTrack.STATE_NO_STATIC_DATA) delay(100) // 记得要等播放器可用后才能进行实际播放
        play()
    }


    /**
     * Does nothing unless the track is initialized and not already playing.
     */
    fun play() {
        runCatching {
            if (track.state == STATE_INITIALIZED && track.playState != PLAYSTATE_PLAYING) track.play()
        }.onFailure { it.printStackTrace() }
    }

    /**
     * Data is written only while the track is playing; data passed at any other time is silently
     * dropped.
     */
    fun write(data: ByteArray) {
        runCatching {
            if (track.state == STATE_INITIALIZED && track.playState == PLAYSTATE_PLAYING) {
                track.write(data, 0, data.size)
                // Halving the byte count assumes two bytes per frame, which matches the mono
                // 16-bit default; for example, 3200 bytes add 1600 frames.
                written += data.size / 2
                track.setNotificationMarkerPosition(written) // 在每次写入完成后，都设置通知节点到播放完成的时候
            }
        }.onFailure { it.printStackTrace() }
    }

    /**
     * flush discards data that has been queued but not played, so the frame count is reset to keep
     * the next marker in line with the restarted head.
     */
    fun pause() {
        runCatching {
            if (track.state == STATE_INITIALIZED && track.playState == PLAYSTATE_PLAYING) {
                track.pause()
                track.flush()
                written = 0
            }
        }.onFailure { it.printStackTrace() }
    }

    fun stop() {
        runCatching {
            if (track.state == STATE_INITIALIZED && track.playState == PLAYSTATE_PLAYING) {
                track.stop()
                written = 0
            }
        }.onFailure { it.printStackTrace() }
    }

    fun release() {
        runCatching {
            track.release()
        }.onFailure { it.printStackTrace() }
    }

    /**
     * The block runs from onMarkerReached, which happens when playback reaches the frame count set
     * by the latest write.
     */
    fun onFinish(block: (track: AudioTrack) -> Unit) {
        finish = block
    }

    /**
     * The block runs from onPeriodicNotification on the track's position listener.
     */
    fun onPeriod(block: (track: AudioTrack) -> Unit) {
        period = block
    }
}
