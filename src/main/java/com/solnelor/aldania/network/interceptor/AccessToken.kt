/*
 * Marks a Retrofit service method; value false lets requests go without a token.
 */
package com.solnelor.aldania.network.interceptor

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AccessToken(
    val value: Boolean = true
)
