/*
 * Carries an output format plus four boolean flags, each false unless set.
 */
package com.solnelor.aldania.bean

data class Properties(
    var outputFormat: String?,
    var wordBoundaryEnabled: Boolean = false,
    var sentenceBoundaryEnabled: Boolean = false,
    var concatenateResult: Boolean = false,
    var decompressOutputFiles: Boolean = false
){

}
