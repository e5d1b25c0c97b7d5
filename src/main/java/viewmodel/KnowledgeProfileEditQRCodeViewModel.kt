package viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The WeChat QR code picture picked on the knowledge profile: null = unchanged (the profile's own
 * is shown), Uri.EMPTY = cleared, any other Uri = a new picture to upload.
 */
class KnowledgeProfileEditQRCodeViewModel : ViewModel() {

    val selectedUri = MutableLiveData<Uri?>(null)
}
