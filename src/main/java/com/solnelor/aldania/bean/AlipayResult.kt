/*
 * Holds the status, result and memo strings of a payment outcome, set either directly or copied by
 * key from a raw string map.
 */
package com.solnelor.aldania.bean

data class AlipayResult(
    var resultStatus: String? = null,
    var result: String? = null,
    var memo: String? = null
) {

    /**
     * A null map leaves all three fields null.
     */
    constructor(rawResult: Map<String, String>?) : this() {
        if (rawResult != null) {
            resultStatus = rawResult["resultStatus"]
            result = rawResult["result"]
            memo = rawResult["memo"]
        }
    }

    override fun toString(): String {
        return "resultStatus={" + resultStatus + "};memo={" + memo
                .toString() + "};result={" + result + "}"
    }
}
