/*
 * Turns a file into a content URI and offers a URI to other apps through a send chooser, each
 * resolving the Android Context from the global Koin container.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import org.koin.mp.KoinPlatformTools

object FileSharer {

	fun toUri(name: String, file: File): Uri {
		val context = KoinPlatformTools.defaultContext().get().get<Context>()
		// The name is used as the FileProvider authority.
		return FileProvider.getUriForFile(context, name, file)
	}

	fun shareUri(uri: Uri) {
		val selfIntent = Intent()
		with(selfIntent) {
			action = Intent.ACTION_SEND
			addCategory(Intent.CATEGORY_DEFAULT)
			type = "text/plain"
			putExtra(Intent.EXTRA_STREAM, uri)
		}
		val intent = Intent.createChooser(selfIntent, null)
		// Started from the application context, so a new task is required
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		val context = KoinPlatformTools.defaultContext().get().get<Context>()
		context.startActivity(intent)
	}
}
