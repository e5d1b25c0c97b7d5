/*
 * Returns null for any input; the grid's content-type mapper.
 */
package dradalin

internal val NullLambda: (Any?) -> Any? = { null }
