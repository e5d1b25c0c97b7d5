/*
 * Holds a text-to-speech job record: id, status and date-times as plain strings, plus properties
 * and synthesis config.
 */
package com.solnelor.aldania.bean

data class CreateTTSResponse(
    var displayName: String,
    var lastActionDateTime: String,
    var status: String,
    var id: String,
    var createdDateTime: String,
    var description: String,
    var textType: String,
    var properties: Properties,
    var synthesisConfig: SynthesisConfig
)
