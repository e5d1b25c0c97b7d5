/*
 * A shared function object that ignores its argument and always returns null.
 */
package app.home

object NoOpFunction1 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
