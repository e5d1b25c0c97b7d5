@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package support.throwable

import kotlin.internal.PlatformImplementations

/**
 * Uses the platform's addSuppressed/getSuppressed when the API level is 19 or above
 * (or cannot be determined); otherwise falls back to the base implementation.
 */
internal open class SuppressingThrowableStrategy : PlatformImplementations() {

    private fun isSdkAtLeast(version: Int): Boolean {
        // A null version means the platform could not be read, which is treated as supporting
        // every level.
        return AndroidVersion.sdkVersion == null || AndroidVersion.sdkVersion >= version
    }

    @Suppress("NAME_SHADOWING")
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    @Suppress("NAME_SHADOWING")
    override fun getSuppressed(exception: Throwable): List<Throwable> {
        return if (isSdkAtLeast(19)) {
            exception.suppressed.asList()
        } else {
            super.getSuppressed(exception)
        }
    }

    /**
     * Helper class to get system property `android.os.Build.VERSION.SDK_INT`
     */
    internal object AndroidVersion {

        /**
         * Evaluated once when the object is first used; any reflection failure yields null.
         */
        val sdkVersion: Int? = try {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = versionClass.getField("SDK_INT")
            // A null receiver reads the static field; values that are not a positive Int become
            // null.
            sdkIntField.get(null)  // static field
                    .takeIf { it is Int && it > 0 }
                    ?.let { it as? Int }
        } catch (_: Throwable) {
            null
        }
    }
}
