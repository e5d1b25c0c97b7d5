package com.solnelor.aldania.constant

import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * A web page opened in WebkitActivity: the title resource shown above it and its address.
 */
sealed class Url(@StringRes val title: Int, val uri: String) : Parcelable
