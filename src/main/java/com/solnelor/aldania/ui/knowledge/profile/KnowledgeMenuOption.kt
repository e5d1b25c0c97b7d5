/*
 * Holds one menu entry's edit type, texts, image and optional click callback.
 */
package com.solnelor.aldania.ui.knowledge.profile

import android.net.Uri

class KnowledgeMenuOption {
    var type = KnowledgeEditType.EMPTY
    var title = ""
    var subtitle = ""
    var image: Uri = Uri.EMPTY
    var click: (() -> Unit)? = null
}
