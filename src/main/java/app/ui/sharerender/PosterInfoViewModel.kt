package app.ui.sharerender

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PosterInfoViewModel : ViewModel() {
    /**
     * Both start non-null: an empty name and Uri.EMPTY.
     */
    val nameText = MutableLiveData("")
    val avatarUri = MutableLiveData(Uri.EMPTY)

    /** Whether the navigation arguments have already been applied to this view model. */
    var argumentsApplied = false
}
