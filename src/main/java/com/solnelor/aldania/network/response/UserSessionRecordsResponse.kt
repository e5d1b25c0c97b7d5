/*
 * Wraps the "records" list of chat sessions, empty when the key is absent.
 */
package com.solnelor.aldania.network.response

import androidx.annotation.Keep

@Keep
class UserSessionRecordsResponse {

    var records: List<UserSessionRecord> = listOf()
}
