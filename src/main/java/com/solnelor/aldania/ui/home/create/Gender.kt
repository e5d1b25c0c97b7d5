/*
 * Gender options used to filter the creation styles. They are Parcelable, so they can be passed in
 * a Bundle.
 */
package com.solnelor.aldania.ui.home.create

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class Gender: Parcelable {
    UNKNOWN,
    MALE,
    FEMALE,
    ;
}
