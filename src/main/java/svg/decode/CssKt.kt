/*
 * Reads an optional CSS string from the Options extras, which is null when none was set.
 */
package svg.decode

import qb.Options
import za.Extras
import za.getExtra

internal val cssKey = Extras.Key<String?>(null)

fun Options.css(): String? {
    return getExtra(cssKey)
}
