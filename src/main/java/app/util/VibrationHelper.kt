/*
 * Fires one vibration of the given length at the device's default strength, using the Context held
 * by Koin.
 */
package app.util

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import org.koin.mp.KoinPlatformTools

/** A short vibration, as feedback for a long press. */
object VibrationHelper {

    fun vibrate(milliseconds: Long = 100L) {
        val context = KoinPlatformTools.defaultContext().get().get<Context>()
        // Without a vibrator service it returns quietly.
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
