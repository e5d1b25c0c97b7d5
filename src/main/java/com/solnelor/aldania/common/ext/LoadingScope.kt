/*
 * Wraps a given CoroutineContext as a CoroutineScope for launching coroutines.
 */
package com.solnelor.aldania.common.ext

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

class LoadingScope(override val coroutineContext: CoroutineContext) : CoroutineScope
