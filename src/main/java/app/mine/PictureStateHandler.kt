/*
 * Forwards each AsyncImagePainter state it receives to the target HomeState's onPictureCompleted,
 * whatever that state is.
 */
package app.mine

import coil3.compose.AsyncImagePainter
import app.home.HomeState

internal class PictureStateHandler(private val target: HomeState) : (AsyncImagePainter.State) -> Unit {

    override fun invoke(state: AsyncImagePainter.State) {
        onPictureState(state)
    }

    private fun onPictureState(state: AsyncImagePainter.State) {
        target.onPictureCompleted(state)
    }
}
