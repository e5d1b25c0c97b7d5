/*
 * Converts a raw PCM file into a WAV file by writing a 44-byte header and then copying the PCM
 * bytes unchanged. toWav derives the byte rate from the format arguments and takes the audio
 * length from the PCM file's size. It hands these values to writeWaveFileHeader, then streams the
 * data in 1 KiB chunks. Errors are printed rather than thrown, and both streams are closed in
 * every case.
 */
package com.solnelor.aldania.media

import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object PCMHelper {
    /**
     * 功能：PCM文件转WAV文件
     * @param pcm pcm文件路径
     * @param wav 生成wav文件路径
     * @param sampleRate 输入pcm数据格式采样率
     * @param channels 输入pcm数据格式声道数
     * @param bitNum 输入pcm数据格式单次采样数据位数
     */
    fun toWav(pcm: String, wav: String, sampleRate: Int, channels: Int, bitNum: Int) {
        val data = ByteArray(1024)
        val totalAudioLen: Long
        val totalDataLen: Long
        // Bytes per second of audio, for example 16000 Hz, 1 channel and 16 bits give 16000*1*16/8
        // = 32000.
        val byteRate = (sampleRate * channels * bitNum / 8).toLong()
        var fs: FileInputStream? = null
        var fos: FileOutputStream? = null
        try {
            fs = FileInputStream(pcm)
            fos = FileOutputStream(wav)
            // The PCM file's byte size becomes the data length in the header; adding 36 gives the
            // size field that covers the rest of the 44-byte header plus the data.
            totalAudioLen = fs.channel.size()
            totalDataLen = totalAudioLen + 36
            writeWaveFileHeader(fos, totalAudioLen, totalDataLen, sampleRate, channels, byteRate)
            while (true) {
                val read = fs.read(data)
                // read returns -1 at end of file, which ends the copy.
                if (read <= 0) break
                fos.write(data, 0, read)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            fs?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            fos?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 功能：根据参数，写入wav格式文件头
     * @param fos 调用的FileOutputStream
     * @param totalAudioLen 音频数据长度
     * @param totalDataLen 音频数据总长度
     * @param sampleRate pcm数据格式采样率
     * @param channels pcm通道数
     * @param byteRate 数据速率
     */
    @Throws(IOException::class)
    private fun writeWaveFileHeader(
        fos: FileOutputStream,
        totalAudioLen: Long,
        totalDataLen: Long,
        sampleRate: Int,
        channels: Int,
        byteRate: Long
    ) {
        // Recovers bytes per frame from the byte rate, for example 32000 / 16000 = 2;
        // bitsPerSample then gives 2*8/1 = 16 bits.
        val blockAlign = (byteRate / sampleRate).toInt()
        val bitsPerSample = blockAlign * 8 / channels
        // Multi-byte fields are stored little-endian by masking and shifting, keeping only the low
        // 32 bits of each length; the channel count occupies a single byte.
        val header = byteArrayOf(
            0x52, 0x49, 0x46, 0x46,
            (totalDataLen and 0xff).toByte(), (totalDataLen shr 8 and 0xff).toByte(),
            (totalDataLen shr 16 and 0xff).toByte(), (totalDataLen shr 24 and 0xff).toByte(),
            0x57, 0x41, 0x56, 0x45, 0x66, 0x6d, 0x74, 0x20,
            0x10, 0, 0, 0, 0x01, 0, channels.toByte(), 0,
            (sampleRate and 0xff).toByte(), (sampleRate shr 8 and 0xff).toByte(),
            (sampleRate shr 16 and 0xff).toByte(), (sampleRate shr 24 and 0xff).toByte(),
            (byteRate and 0xff).toByte(), (byteRate shr 8 and 0xff).toByte(),
            (byteRate shr 16 and 0xff).toByte(), (byteRate shr 24 and 0xff).toByte(),
            (blockAlign and 0xff).toByte(), (blockAlign shr 8 and 0xff).toByte(),
            (bitsPerSample and 0xff).toByte(), (bitsPerSample shr 8 and 0xff).toByte(),
            0x64, 0x61, 0x74, 0x61,
            (totalAudioLen and 0xff).toByte(), (totalAudioLen shr 8 and 0xff).toByte(),
            (totalAudioLen shr 16 and 0xff).toByte(), (totalAudioLen shr 24 and 0xff).toByte()
        )
        fos.write(header, 0, 44)
    }
}
