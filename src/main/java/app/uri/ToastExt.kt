package app.uri

import com.solnelor.aldania.common.ext.toast

/** Shows [text] as a toast (short unless [short] is false); blank or null text shows nothing. */
fun showToast(text: CharSequence?, short: Boolean = true) {
    text?.toast(short)
}

fun CharSequence?.showToast() = showToast(this)
