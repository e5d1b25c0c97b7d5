/*
 * Function object that ignores its argument and always returns null.
 */
package ui.product.add

object NullLambda : (Any?) -> Nothing? {
    override operator fun invoke(item: Any?): Nothing? {
        return null
    }
}
