package app.cancellation

import java.util.concurrent.CancellationException

/**
 * A cancellation exception that carries no stack trace.
 */
abstract class LightweightCancellationException(message: String) : CancellationException(message) {
    /**
     * Skipping the stack walk keeps creating this exception cheap.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = getEmptyStackTrace()
        return this
    }
}
