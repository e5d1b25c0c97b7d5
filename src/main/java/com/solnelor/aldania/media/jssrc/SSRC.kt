package com.solnelor.aldania.media.jssrc

import java.io.InputStream
import java.io.OutputStream
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin

/**
 * Sample-rate converter for little-endian PCM: the constructor reads up to [length] bytes of
 * [nch]-channel audio at [sfrq] Hz ([bps] bytes per sample) from [input] and writes it at [dfrq] Hz
 * ([dbps] bytes per sample) to [output]. [att] is an attenuation in dB. Each output sample is a
 * Hann-windowed sinc interpolation whose cut-off is half the lower of the two rates, so
 * downsampling does not alias. [dither] and [twopass] are accepted and not used.
 */
class SSRC(
    input: InputStream,
    output: OutputStream,
    sfrq: Int,
    dfrq: Int,
    bps: Int,
    dbps: Int,
    nch: Int,
    length: Int,
    att: Double,
    dither: Int,
    twopass: Boolean,
) {
    init {
        val bytes = readUpTo(input, length)
        val frames = bytes.size / (bps * nch)
        val gain = 10.0.pow(-att / 20.0)
        val ratio = dfrq.toDouble() / sfrq
        val cutoff = min(1.0, ratio)
        val half = 16
        val outFrames = floor(frames * ratio).toInt()
        val out = ByteArray(outFrames * nch * dbps)
        var pos = 0
        for (i in 0 until outFrames) {
            val center = i / ratio
            val first = floor(center).toInt() - half + 1
            for (ch in 0 until nch) {
                var sum = 0.0
                for (k in first until first + 2 * half) {
                    if (k < 0 || k >= frames) continue
                    val x = center - k
                    val window = 0.5 + 0.5 * cos(PI * x / half)
                    val sinc = if (x == 0.0) cutoff else sin(PI * cutoff * x) / (PI * x)
                    sum += sample(bytes, (k * nch + ch) * bps, bps) * sinc * window
                }
                pos = put(out, pos, sum * gain, dbps)
            }
        }
        output.write(out)
        output.flush()
    }

    private fun readUpTo(input: InputStream, length: Int): ByteArray {
        val all = input.readBytes()
        return if (all.size > length) all.copyOf(length) else all
    }

    /** The sample at [offset] scaled to -1..1. */
    private fun sample(bytes: ByteArray, offset: Int, bps: Int): Double = when (bps) {
        1 -> ((bytes[offset].toInt() and 0xFF) - 128) / 128.0
        else -> ((bytes[offset].toInt() and 0xFF) or (bytes[offset + 1].toInt() shl 8)).toShort() / 32768.0
    }

    private fun put(out: ByteArray, pos: Int, value: Double, dbps: Int): Int {
        val v = value.coerceIn(-1.0, 1.0)
        return if (dbps == 1) {
            out[pos] = ((v * 127.0).toInt() + 128).toByte()
            pos + 1
        } else {
            val s = (v * 32767.0).toInt()
            out[pos] = (s and 0xFF).toByte()
            out[pos + 1] = ((s shr 8) and 0xFF).toByte()
            pos + 2
        }
    }
}
