package app.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import org.koin.mp.KoinPlatformTools

/**
 * Uris of the app's own resources.
 */
object ResourceUriHelper {

    /** `android.resource://<package>/<id>` for the resource [id]. */
    fun getResourceUri(id: Int): Uri {
        val context = KoinPlatformTools.defaultContext().get().get<Context>()
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$id")
    }
}
