/*
 * Wraps one Teammate as a row in the team manager list.
 */
package com.solnelor.aldania.ui.mine.team

import com.solnelor.aldania.network.response.Teammate

class TeammateItem(
    var data: Teammate,
)
