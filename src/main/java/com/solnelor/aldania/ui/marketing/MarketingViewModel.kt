/*
 * Holds one observable integer index, starting at 0, for observers of this ViewModel.
 */
package com.solnelor.aldania.ui.marketing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MarketingViewModel : ViewModel() {
    val index = MutableLiveData(0)
}
