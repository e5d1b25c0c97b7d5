/*
 * Supplies a Json builder action that turns on lenient parsing and ignores unknown keys, so it can
 * be passed as builderAction.
 */
package com.solnelor.aldania.ui.agent

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        configureJson(jsonBuilder)
    }

    fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.apply {
            isLenient = true
            ignoreUnknownKeys = true
        }
    }
}
