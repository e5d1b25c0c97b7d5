/*
 * One typed text entry with a score; type and score start at -1.
 */
package com.solnelor.aldania.bean

class GetServiceResponse {

    var type: Int = -1

    var text: String = ""

    var score: Int = -1
}
