/*
 * Describes one user message from JSON and adds a readable form of its creation time.
 */
package com.solnelor.aldania.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
class UserMessageRecord {
    @SerializedName("id")
    val id: Int = -1

    @SerializedName("content")
    val content: String = ""

    @SerializedName("project")
    val project: Int = -1

    @SerializedName("creation_time")
    val createTime: Long = -1

    @SerializedName("sender")
    val sender: String = ""

    @SerializedName("title")
    val title: String = ""

    val formattedCreateTime: String
        get() {
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
            // creation_time is taken as seconds and scaled to milliseconds, so 60 becomes 60000
            // ms, one minute past the epoch; the text uses the device's default locale and time
            // zone.
            val currentDateTime = sdf.format(Date(createTime * 1000))

            return currentDateTime
        }
}
