/*
 * Holds the editor's title and content as observable text, plus the picked image's URI.
 */
package com.solnelor.aldania.ui.home.share

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ShareH5EditViewModel : ViewModel() {
    val title = MutableLiveData("")
    val content = MutableLiveData("")
    var image: Uri? = null
}
