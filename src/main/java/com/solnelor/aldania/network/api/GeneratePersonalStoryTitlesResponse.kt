/*
 * Gson model that reads the singular JSON title key as a list of strings.
 */
package com.solnelor.aldania.network.api

import com.google.gson.annotations.SerializedName

class GeneratePersonalStoryTitlesResponse {
    @SerializedName("title")
    var titles: List<String> = listOf()
}
