/*
 * Wraps the "records" list of follow records, empty when the key is absent.
 */
package com.solnelor.aldania.network.response

import androidx.annotation.Keep

@Keep
class UserSubscriptionRecordsResponse {

    var records: List<UserSubscriptionRecord> = listOf()
}
