/*
 * Holds one nullable Function reference, shared process-wide, that any caller can set or clear.
 */
package com.solnelor.aldania.model

object FunctionModel {

    var function: Function? = null

}
