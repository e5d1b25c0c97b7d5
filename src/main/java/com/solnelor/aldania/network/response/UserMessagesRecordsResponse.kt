/*
 * Wraps the "records" list of message records; an absent key leaves an empty list.
 */
package com.solnelor.aldania.network.response

import androidx.annotation.Keep

@Keep
class UserMessagesRecordsResponse {

    var records: List<UserMessageRecord> = listOf()
}
