/*
 * Holds the content, suggestion and target text as LiveData, each starting empty, for an edit
 * screen to bind.
 */
package com.solnelor.aldania.ui.marketing.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MarketingContentEditViewModel : ViewModel() {

    val content = MutableLiveData<String>("")

    val suggestion = MutableLiveData<String>("")

    val target = MutableLiveData<String>("")
}
