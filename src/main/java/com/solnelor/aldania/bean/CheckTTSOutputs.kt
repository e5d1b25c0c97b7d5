/*
 * Carries the result string that CheckTTSResponse exposes through its nullable outputs field.
 */
package com.solnelor.aldania.bean

data class CheckTTSOutputs(
    var result: String
)
