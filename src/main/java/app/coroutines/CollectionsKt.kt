/*
 * Joins an iterable's elements into a caller-supplied builder. The output is wrapped in a header
 * and footer, and each element is framed by the prefix and postfix.
 */
package app.coroutines

public fun <T> Iterable<T>.joinTo(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    header: CharSequence = "",
    footer: CharSequence = "",
    builder: StringBuilder = StringBuilder(),
    transform: ((StringBuilder, T) -> CharSequence)? = null
): String {
    builder.append(header)
    var count = 0
    for (element in this) {
        if (++count > 1) builder.append(separator)
        builder.append(prefix)
        if (transform != null) {
            val result = transform(builder, element)
            // The transform may have written into the builder itself
            if (result != builder) builder.append(result)
        } else {
            when {
                // A null element lands in this branch, and StringBuilder.append with a null
                // CharSequence writes "null".
                element == null || element is CharSequence -> builder.append(element as CharSequence?)
                element is Char -> builder.append(element)
                else -> builder.append(element.toString())
            }
        }
        builder.append(postfix)
        // With limit 2 and five elements, the count reaches 3 after the third element is written,
        // so truncated follows three elements.
        if (limit >= 0 && count > limit) {
            builder.append(truncated)
            break
        }
    }
    builder.append(footer)
    return builder.toString()
}
