/*
 * Holds one media entry's status code, content Uri and message text.
 */
package com.solnelor.aldania.ui.knowledge.product

import android.net.Uri

class MediaItem(
        var status: Int = 0,
        var uri: Uri = Uri.EMPTY,
        var message: String = "",
)
