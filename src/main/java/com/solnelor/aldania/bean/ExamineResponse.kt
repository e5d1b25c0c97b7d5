/*
 * Pairs a text tip with an integer score; neither can change after construction.
 */
package com.solnelor.aldania.bean

data class ExamineResponse (
    val tips: String,
    val score: Int
)
