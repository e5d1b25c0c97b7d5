package com.solnelor.aldania.ui.mine

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Kept here so a pending change outlives view recreation.
 */
class MineDistributionViewModel : ViewModel() {

    // null: image unchanged, Uri.EMPTY: image removed
    val select: MutableLiveData<Uri?> = MutableLiveData<Uri?>(null)
}
