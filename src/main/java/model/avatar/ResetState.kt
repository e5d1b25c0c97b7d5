package model.avatar

import android.net.Uri

/** Whether a face photo is picked and loaded on the avatar upload screen. */
sealed interface ResetState {
    object Idle : ResetState
    class Selected(val data: Photo) : ResetState
    class Photo(val source: Uri)
}
