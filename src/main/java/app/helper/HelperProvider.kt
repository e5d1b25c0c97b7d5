/*
 * Lets an implementer expose a single read-only Helper instance.
 */
package app.helper

import app.core.Helper

interface HelperProvider {
    val helper : Helper
}
