package logging

import android.util.Log

/**
 * The app's logger: every level writes to logcat under the given tag.
 */
object Logger {
    fun d(tag: String, msg: Any?, t: Throwable? = null) { Log.d(tag, msg.toString(), t) }
    fun debug(tag: String, msg: Any?, t: Throwable? = null) = d(tag, msg, t)
    fun log(tag: String, msg: Any?, t: Throwable? = null) = d(tag, msg, t)
    fun i(tag: String, msg: Any?, t: Throwable? = null) { Log.i(tag, msg.toString(), t) }
    fun info(tag: String, msg: Any?, t: Throwable? = null) = i(tag, msg, t)
    fun w(tag: String, msg: Any?, t: Throwable? = null) { Log.w(tag, msg.toString(), t) }
    fun warn(tag: String, msg: Any?, t: Throwable? = null) = w(tag, msg, t)
    fun e(tag: String, msg: Any?, t: Throwable? = null) { Log.e(tag, msg.toString(), t) }
    fun error(tag: String, msg: Any?, t: Throwable? = null) = e(tag, msg, t)
    fun f(tag: String, msg: Any?, t: Throwable? = null) { Log.wtf(tag, msg.toString(), t) }
}
