package app.uri

import android.os.Handler
import android.os.Looper
import com.solnelor.aldania.common.ext.toast

/** Shows [text] as a toast (short unless [short] is false); blank or null text shows nothing. */
fun showToast(text: CharSequence?, short: Boolean = true) {
    Handler(Looper.getMainLooper()).post { text?.toast(short) }
}

fun CharSequence?.showToast() = showToast(this)
