/*
 * Holds a project's settings read from JSON; Gson maps each snake_case key to its property.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so each value comes from the JSON or from constructor arguments.
 */
data class ProjectInfo(
    @SerializedName("ai_prompt")
    val aiPrompt: String,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("db_prompt")
    val dbPrompt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("max_tokens")
    val maxTokens: Int,
    @SerializedName("model")
    val model: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("h5_url")
    val h5_url: String,
)
