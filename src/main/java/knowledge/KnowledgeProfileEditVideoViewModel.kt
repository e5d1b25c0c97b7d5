package knowledge

import android.net.Uri
import androidx.lifecycle.ViewModel

/** Holds the video picked for upload on the knowledge profile's video screen. */
class KnowledgeProfileEditVideoViewModel : ViewModel() {

    var videoUri: Uri = Uri.EMPTY
}
