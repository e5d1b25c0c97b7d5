/*
 * Turns a raw PCM file into a WAV file by writing a 44-byte little-endian header in front of the
 * unchanged samples.
 */
package app.util

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Wraps raw PCM in a WAV (RIFF) header.
 */
object WavConverter {

    fun pcmToWav(pcmPath: String, wavPath: String, sampleRate: Int, channels: Int, bitsPerSample: Int) {
        val pcm = File(pcmPath).readBytes()
        // Bytes per second. For example, 16000 Hz, 1 channel and 16 bits give 32000.
        val byteRate = sampleRate * channels * bitsPerSample / 8
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            // The RIFF size counts everything after its own eight bytes: 36 header bytes plus the
            // data.
            put("RIFF".toByteArray()); putInt(36 + pcm.size); put("WAVE".toByteArray())
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(channels.toShort())
            putInt(sampleRate); putInt(byteRate); putShort((channels * bitsPerSample / 8).toShort())
            putShort(bitsPerSample.toShort())
            put("data".toByteArray()); putInt(pcm.size)
        }
        File(wavPath).outputStream().use {
            it.write(header.array())
            it.write(pcm)
        }
    }
}
