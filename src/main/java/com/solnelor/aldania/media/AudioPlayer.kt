/*
 * A caller sets the rate, queues chunks from any thread and calls play. A worker thread drains the
 * queue into the track. pause keeps queued chunks for the next play; stop discards them.
 */
package com.solnelor.aldania.media

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import java.util.concurrent.LinkedBlockingQueue

/**
 * Streams 16-bit mono PCM chunks to an AudioTrack on its own thread. Chunks are queued by
 * setAudioData; once isFinishSend(true) is set and the queue runs dry, playOver is reported.
 */
class AudioPlayer(private val callback: AudioPlayerCallback) {

    /**
     * Used only when no track exists yet; calling setSampleRate first creates the track at the
     * intended rate.
     */
    private var sampleRate = 16000
    private var audioTrack: AudioTrack? = null
    private val queue = LinkedBlockingQueue<ByteArray>()

    @Volatile
    private var playing = false

    @Volatile
    private var finishSend = false

    @Volatile
    private var thread: Thread? = null

    fun setSampleRate(sampleRate: Int) {
        // The track is rebuilt on a rate change or when none exists; if playback is running it
        // restarts, and the worker writes to the new track on its next chunk.
        if (this.sampleRate != sampleRate || audioTrack == null) {
            this.sampleRate = sampleRate
            audioTrack?.release()
            audioTrack = createTrack()
            if (playing) audioTrack?.play()
        }
    }

    private fun createTrack(): AudioTrack {
        val size = AudioTrack.getMinBufferSize(
            sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT
        )
        // getMinBufferSize returns a negative error code for an unsupported rate; maxOf keeps the
        // buffer at least 2048 bytes.
        return AudioTrack(
            AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT, maxOf(size, 2048), AudioTrack.MODE_STREAM
        )
    }

    fun isFinishSend(finish: Boolean) {
        finishSend = finish
    }

    fun setAudioData(data: ByteArray) {
        queue.offer(data)
    }

    fun play() {
        val track = audioTrack ?: createTrack().also { audioTrack = it }
        // Cleared before the playing check, so calling play again during playback re-arms the wait
        // for more data.
        finishSend = false
        if (playing) return
        playing = true
        track.play()
        callback.playStart()
        // The thread field is assigned before start, so the loop's identity check sees itself. A
        // thread replaced by a later play exits after its current chunk, and playStart and
        // playOver run on the caller's thread and the worker thread respectively.
        thread = Thread {
            while (playing && thread === Thread.currentThread()) {
                val chunk = queue.poll()
                if (chunk == null) {
                    if (finishSend) {
                        playing = false
                        audioTrack?.stop()
                        callback.playOver()
                        break
                    }
                    Thread.sleep(20)
                    continue
                }
                audioTrack?.write(chunk, 0, chunk.size)
            }
        }.also { thread = it; it.start() }
    }

    /**
     * Ends the worker loop but keeps queued chunks, so the next play resumes with them.
     */
    fun pause() {
        playing = false
        audioTrack?.pause()
    }

    fun stop() {
        playing = false
        queue.clear()
        audioTrack?.stop()
    }
}
