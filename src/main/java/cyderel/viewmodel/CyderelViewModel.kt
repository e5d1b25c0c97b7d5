/*
 * Holds a selected index that starts at -1, plus query and source strings.
 */
package cyderel.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CyderelViewModel : ViewModel() {
    val selectedIndex = MutableLiveData(-1)
    var query = ""
    var source = ""
}
