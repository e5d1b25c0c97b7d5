/*
 * Immutable avatar snapshot; idle and talk media each come as a URL string plus an optional local
 * file.
 */
package assistant

import java.io.File

data class AvatarState(
        val tips: String = "",
        val error: Boolean = false,
        val task: Boolean = false,
        val idleUrl: String = "",
        val idleFile: File? = null,
        val talkUrl: String = "",
        val talkFile: File? = null,
)
