/*
 * Wraps a single AvatarStyle in a holder whose value can be replaced.
 */
package com.solnelor.aldania.ui.home.create

import com.solnelor.aldania.bean.AvatarStyle

class AvatarStyleItem(var data: AvatarStyle)
