/*
 * Wraps one teammate search response as a list row.
 */
package com.solnelor.aldania.ui.mine.team

import com.solnelor.aldania.network.response.SearchTeammateResponse

class TeammateInviteItem(
    var data: SearchTeammateResponse,
)
