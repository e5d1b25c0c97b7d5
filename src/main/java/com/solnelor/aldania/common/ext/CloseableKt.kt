/*
 * Runs a block on a Closeable, closing it and returning null on failure.
 */
package com.solnelor.aldania.common.ext

import java.io.Closeable

inline fun <T : Closeable, R> T.useOrNull(block: (T) -> R): R? = runCatching { use(block) }.getOrNull()
