/*
 * Wraps HomeState.onPictureCompleted as a one-argument function reference bound to owner. The name
 * and the JVM signature string passed to the superclass describe that target.
 */
package app.home

import ab.e_2
import kotlin.jvm.internal.FunctionReferenceImpl

/** 函数引用：onPictureCompleted -> HomeState.onPictureCompleted */
class PictureCompletedHandler(owner: Any) : FunctionReferenceImpl(
    1, owner, HomeState::class.java, "onPictureCompleted",
    "onPictureCompleted(Lcoil3/compose/AsyncImagePainter\$State;)V", 0
), Function1<e_2.c_2, Unit> {
    /**
     * Casts receiver to HomeState, so an owner of any other type fails here at call time.
     */
    override fun invoke(p0: e_2.c_2) {
        (receiver as HomeState).onPictureCompleted(p0)
    }
}
