package files

import android.content.Context
import org.koin.mp.KoinPlatformTools
import java.io.File

/**
 * The app's file locations: paths under its private files (or cache) folder. Folders on the way
 * are created, so a returned file can be written at once.
 */
object FilePaths {

    private val context: Context get() = KoinPlatformTools.defaultContext().get().get<Context>()

    /** [parts] joined under the app's files folder. */
    fun resolve(vararg parts: String): File = join(context.filesDir, *parts)

    /** [name] in the folder [dir] (a File or a path). */
    fun getFile(dir: Any, name: String): File = join(dir, name)

    /** [parts] joined under [dir] (a File or a path). */
    fun join(dir: Any, vararg parts: String): File {
        val file = parts.fold(dir as? File ?: File(dir.toString())) { parent, part -> File(parent, part) }
        file.parentFile?.mkdirs()
        return file
    }

    /** The folder [name] under the app's cache folder. */
    fun cacheDir(name: String): File = File(context.cacheDir, name).apply { mkdirs() }
}
