/*
 * String helpers for toasts, phone and password checks, and stripping text to CJK ideographs;
 * toast shows through the global app context.
 */
package com.solnelor.aldania.common.ext

import android.widget.Toast

import com.solnelor.aldania.common.app

fun CharSequence.toast(short: Boolean = true) {
    // Blank or whitespace-only text shows no toast.
    if (this.isBlank()) {
        return
    }
    Toast.makeText(app, this, if (short) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
}

fun CharSequence.validPhone(): Boolean {
    // Matches exactly 11 digits starting with 13 to 19, e.g. 13812345678.
    val regex = Regex("^(13|14|15|16|17|18|19)\\d{9}$")
    return regex.matches(this)
}

// 至少有字母、数字和符号，长度限制8-20
fun CharSequence.validPassword(): Boolean {
    val regex = Regex("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[\\W_])[A-Za-z\\d\\W_]{8,20}$")
    return regex.matches(this)
}

fun CharSequence.filterChinese(): CharSequence {
    // Removes every character outside U+4E00 to U+9FA5.
    return this.replace(Regex("[^\\u4e00-\\u9fa5]"), "")
}
