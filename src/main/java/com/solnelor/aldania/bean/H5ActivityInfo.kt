/*
 * Immutable title and content pair read from matching JSON keys.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

data class H5ActivityInfo (

    @SerializedName("title")
    val title: String,

    @SerializedName("content")
    val content: String,
)
