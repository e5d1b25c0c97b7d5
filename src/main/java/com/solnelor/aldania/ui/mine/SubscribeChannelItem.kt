/*
 * Holds a channel row's title, description and drawable id, -1 by default.
 */
package com.solnelor.aldania.ui.mine

import androidx.annotation.DrawableRes

class SubscribeChannelItem(
    var title: String = "",
    var description: CharSequence = "",
    @DrawableRes
    var image: Int = -1,
)
