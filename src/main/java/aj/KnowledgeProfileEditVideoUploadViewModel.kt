package aj

import android.net.Uri
import androidx.lifecycle.ViewModel

/** Holds the video picked on the "upload your first intro video" screen. */
class KnowledgeProfileEditVideoUploadViewModel : ViewModel() {

    var videoUri: Uri = Uri.EMPTY
}
