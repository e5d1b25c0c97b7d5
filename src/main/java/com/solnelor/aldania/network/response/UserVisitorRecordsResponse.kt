/*
 * Wraps the "records" list of visit records, empty when the key is absent.
 */
package com.solnelor.aldania.network.response

import androidx.annotation.Keep

@Keep
class UserVisitorRecordsResponse {

    var records: List<UserVisitorRecord> = listOf()
}
