/*
 * Wraps one billing response so the list adapter can bind it as a row type.
 */
package com.solnelor.aldania.ui.mine

import com.solnelor.aldania.bean.GetBillingResponse

class BillingItem(
    var data: GetBillingResponse,
)
