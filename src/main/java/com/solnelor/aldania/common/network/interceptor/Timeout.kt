/*
 * Runtime-retained function annotation that sets a per-call timeout, in seconds unless another
 * unit is given; TimeoutInterceptor reads it by reflection.
 */
package com.solnelor.aldania.common.network.interceptor

import java.util.concurrent.TimeUnit
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Timeout(
    val value: Int,
    val unit: TimeUnit = TimeUnit.SECONDS
)
