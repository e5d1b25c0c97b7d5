/*
 * Data class wrapping one mutable text string, compared by its text.
 */
package com.solnelor.aldania.bean

data class MsgText(var text: String)
