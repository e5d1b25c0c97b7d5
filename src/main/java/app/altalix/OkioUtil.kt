/*
 * Holds a shared logger and detects AssertionErrors with a cause whose message reports getsockname
 * failure.
 */
package app.altalix

import java.util.logging.Logger

internal val logger: Logger = Logger.getLogger("okio.Okio")

internal fun AssertionError.isAndroidGetsocknameError(): Boolean {
    return cause != null && message?.contains("getsockname failed") == true
}
