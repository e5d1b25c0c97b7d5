/*
 * Mutable record of a synthesis job's status, string timestamps, configuration and outputs;
 * outputs is the only nullable field.
 */
package com.solnelor.aldania.bean

data class CheckTTSResponse(
    var displayName: String,
    var lastActionDateTime: String,
    var status: String,
    var id: String,
    var createdDateTime: String,
    var description: String,
    var textType: String,
    var properties: Properties,
    var synthesisConfig: SynthesisConfig,
    var outputs: CheckTTSOutputs?
)
