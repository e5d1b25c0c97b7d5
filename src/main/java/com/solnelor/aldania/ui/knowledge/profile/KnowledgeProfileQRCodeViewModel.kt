/*
 * Holds an optional selected Uri as observable state, starting as null.
 */
package com.solnelor.aldania.ui.knowledge.profile

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class KnowledgeProfileQRCodeViewModel : ViewModel() {
    val select = MutableLiveData<Uri?>(null)
}
