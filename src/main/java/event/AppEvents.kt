package event

import kotlinx.coroutines.flow.MutableSharedFlow

/** Tells collectors that the signed-in user's data has been refreshed. */
object AppEvents {
    private val refreshed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    suspend fun emit() = refreshed.emit(Unit)
}
