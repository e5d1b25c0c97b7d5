/*
 * A per-method timeout read by TimeoutInterceptor; the unit defaults to seconds.
 */
package app.network2

import java.util.concurrent.TimeUnit

@Target(AnnotationTarget.FUNCTION)
annotation class Timeout(val value: Int, val unit: TimeUnit = TimeUnit.SECONDS)
