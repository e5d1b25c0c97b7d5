package app.textmenu

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.LayoutCoordinates

import kotlinx.coroutines.channels.Channel

import z1.g_2

/**
 * A [TextContextMenuProvider] that composes [contextMenuBlock] for the active session.
 * Showing a new menu cancels the one that is still active.
 */
class BasicTextContextMenuProvider(
    private val contextMenuBlock: @Composable g_2.(
        dataProvider: ContextMenuDataProvider,
        getLocalFocusTarget: () -> LayoutCoordinates,
    ) -> Unit
) : TextContextMenuProvider {

    /**
     * MutatorMutex cancels the running session when a new show call starts.
     */
    private val mutex = MutatorMutex()
    /**
     * Held in Compose state, so ContextMenu recomposes when a session starts or ends.
     */
    private var activeSession: ContextMenuSession? by mutableStateOf(null)

    override suspend fun showTextContextMenu(dataProvider: ContextMenuDataProvider) {
        val session = ContextMenuSession(dataProvider)
        mutex.mutate {
            // finally clears the session even when a newer call cancels this one.
            try {
                activeSession = session
                session.awaitSelection()
            } finally {
                activeSession = null
            }
        }
    }

    /**
     * Composes the menu for the active session, if there is one.
     */
    @Composable
    fun ContextMenu(getLocalFocusTarget: () -> LayoutCoordinates) {
        // Nothing is composed while no session is active.
        val session = activeSession ?: return

        // The session is the receiver, so the block can call close on it.
        with(session) {
            contextMenuBlock(dataProvider, getLocalFocusTarget)
        }
    }

    /**
     * Closes the active session, if there is one.
     */
    fun dismissMenu() {
        activeSession?.close()
    }

    private inner class ContextMenuSession(
        val dataProvider: ContextMenuDataProvider
    ) : g_2 {
        /**
         * This is a rendezvous channel, so close's trySend only succeeds while awaitSelection is
         * suspended in receive.
         */
        private val selectionChannel = Channel<Unit>()
        suspend fun awaitSelection() = selectionChannel.receive()
        override fun close() { selectionChannel.trySend(Unit) }
    }
}
