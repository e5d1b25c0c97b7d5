/*
 * Keeps the WebView file-chooser callback that MallWebFragment stores and later answers.
 */
package com.solnelor.aldania.ui.knowledge.mall

import android.net.Uri
import android.webkit.ValueCallback
import androidx.lifecycle.ViewModel

class MallWebViewModel : ViewModel() {

    var callback: ValueCallback<Array<Uri>>? = null

}
