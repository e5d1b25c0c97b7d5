/*
 * Streams raw PCM audio to an Android AudioTrack as chunks arrive, without holding the whole clip.
 * init must run first, since track is lateinit; it builds the track, waits for it to initialize
 * and starts playback. write only accepts data while the track is playing. Each write moves the
 * notification marker to the total frames written so far, so the marker listener fires when
 * playback catches up with the data. stop resets that total.
 */
package app.audio

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import kotlinx.coroutines.delay
import logging.Logger

/**
 *  播放器，支持流式数据模式，不需要预先保存所有数据
 */
class PCMPlayer {
    /**
     * Assigned only in init; play, stop, write and release before init throw
     * UninitializedPropertyAccessException, which their catch (Throwable) blocks log.
     */
    lateinit var track: AudioTrack

    private var periodicListener: ((AudioTrack) -> Unit)? = null
    private var markerListener: ((AudioTrack) -> Unit)? = null
    /**
     * Running frame total since init or the last stop, used as the marker position.
     */
    private var writtenFrames = 0

    suspend fun init(
        rate: Int = 44100,
        channel: Int = AudioFormat.CHANNEL_OUT_MONO,
        encoding: Int = AudioFormat.ENCODING_PCM_16BIT,
        mode: Int = AudioTrack.MODE_STREAM,
        sessionId: Int = AudioManager.AUDIO_SESSION_ID_GENERATE,
    ) {
        // The minimum size for this format becomes the track's whole buffer size.
        val minBufferSize = AudioTrack.getMinBufferSize(
            rate,
            channel,
            encoding
        )
        val audioFormat = AudioFormat.Builder().setSampleRate(rate).setChannelMask(channel)
            .setEncoding(encoding).build()
        val audioAttributes = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_MEDIA).build()
        writtenFrames = 0
        track = AudioTrack.Builder().setAudioAttributes(audioAttributes).setAudioFormat(audioFormat)
            .setBufferSizeInBytes(
                minBufferSize
            ).setTransferMode(mode)
            .setSessionId(sessionId)
            .build()
        // The callbacks read the listener fields when they fire, so setMarkerListener takes effect
        // whether it is called before or after init.
        track.setPlaybackPositionUpdateListener(object : AudioTrack.OnPlaybackPositionUpdateListener {
            override fun onMarkerReached(track: AudioTrack) {
                markerListener?.invoke(track)
            }

            override fun onPeriodicNotification(track: AudioTrack) {
                periodicListener?.invoke(track)
            }
        })

        // 等待AudioTrack初始化完成
        while (true) {

            // Polls every 100 ms with no timeout; the coroutine stays here until the state is
            // reached or the coroutine is cancelled.
            if (track.state == AudioTrack.STATE_INITIALIZED) break
            delay(100)
        }

        // write drops data unless the track is playing, so starting here lets chunks be accepted
        // as soon as init returns.
        play()
    }

    /**
     * Replaces any earlier listener and returns this for chaining.
     */
    fun setMarkerListener(block: (AudioTrack) -> Unit): PCMPlayer {
        markerListener = block
        return this
    }

    fun play() {
        try {
            // The playState check makes repeated calls no-ops.
            if (track.state == AudioTrack.STATE_INITIALIZED && track.playState != AudioTrack.PLAYSTATE_PLAYING) {
                track.play()
            }
        } catch (e: Throwable) {
            Logger.error("PCMPlayer", "play failed", e)
        }

    }

    fun release() {
        try {
            track.release()
        } catch (e: Throwable) {
            Logger.error("PCMPlayer", "release failed", e)
        }
    }

    fun stop() {
        try {
            // A paused or already stopped track is left as is, and writtenFrames keeps its value.
            if (track.state == AudioTrack.STATE_INITIALIZED && track.playState == AudioTrack.PLAYSTATE_PLAYING) {
                track.stop()
                writtenFrames = 0
            }
        } catch (e: Throwable) {
            Logger.error("PCMPlayer", "stop failed", e)
        }
    }

    fun write(data: ByteArray) {
        try {
            // Chunks arriving while not playing are dropped and not counted.
            if (track.state == AudioTrack.STATE_INITIALIZED && track.playState == AudioTrack.PLAYSTATE_PLAYING) {
                // The marker advances by data.size / 2 frames, matching the default 16-bit mono (2 bytes
                // per frame); 4410 bytes gives 2205.
                track.write(data, 0, data.size)
                //当前数据的采样帧数
                writtenFrames += data.size / 2
                // The marker is cumulative; two 4410-byte writes put it at 4410 frames, and an odd
                // byte count loses its last byte in the division.
                track.notificationMarkerPosition = writtenFrames
            }
        } catch (e: Throwable) {
            Logger.error("PCMPlayer", "write failed", e)
        }

    }

}
