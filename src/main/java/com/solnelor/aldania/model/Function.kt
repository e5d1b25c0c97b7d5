/*
 * Declares one callback, onClickHomeFunction, for an implementer to handle.
 */
package com.solnelor.aldania.model

interface Function {
    fun onClickHomeFunction()
}
