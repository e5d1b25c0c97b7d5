/*
 * Resumes a continuation, swallowing any exception thrown by resumeWith.
 */
package com.solnelor.aldania.common.ext

import kotlin.Result
import kotlin.coroutines.Continuation

fun <T> Continuation<T>.resumeSafe(value: T) {
    runCatching { resumeWith(Result.success(value)) }
}
