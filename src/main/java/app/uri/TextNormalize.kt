package app.uri

/** [text] reduced to its letters and digits, lower-cased, so spoken and written forms compare. */
fun normalizeText(text: String): String = text.filter { it.isLetterOrDigit() }.lowercase()
