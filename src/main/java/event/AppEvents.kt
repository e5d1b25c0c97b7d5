package event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Tells collectors that the signed-in user's data has been refreshed. */
object AppEvents {
    private val refreshed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val refreshes: SharedFlow<Unit> = refreshed.asSharedFlow()

    suspend fun emit() = refreshed.emit(Unit)
}
