/*
 * Queues permission requests and other launch messages, and runs them one at a time on whichever
 * activity is resumed. Each helper registers its result launcher in onCreate. While its activity
 * is RESUMED, it locks the shared mutex, takes the next message from the shared queue and
 * dispatches it. For a PermissionMessage the lock stays held until deliverResult passes the result
 * to the message's callback and unlocks, so the next message waits for that result. The queue,
 * mutex and pending message live in the companion and are shared by every instance.
 */
package app.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import java.util.concurrent.LinkedBlockingDeque
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex

class PermissionHelper(activity: ComponentActivity) : DefaultLifecycleObserver {

    private var launcher: ActivityResultLauncher<Array<String>>? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    private fun requestPermissions(permissionMessage: PermissionMessage) {
        launcher!!.launch(permissionMessage.permissions)
    }

    private fun deliverResult(result: Map<String, Int>) {
        // Set by the dispatch loop just before the launch, so it is the message this result
        // belongs to.
        val permissionMessage = pendingMessage as PermissionMessage
        permissionMessage.callback(result)
        mutex.unlock()
    }

    companion object {
        private var current: PermissionHelper? = null

        @Suppress("ObjectPropertyName")
        private val messageQueue = LinkedBlockingDeque<ResetState>(30)
        private val mutex = Mutex()

        private var pendingMessage: ResetState? = null

        private fun setPendingMessage(message: ResetState?) {
            pendingMessage = message
        }

        private fun takePendingMessage(): ResetState {
            return messageQueue.take()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        val activity = owner as ComponentActivity
        // The Activity Result API allows this registration only before the activity reaches
        // STARTED.
        launcher = activity.registerForActivityResult(PermissionContract(), ::deliverResult)
        activity.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            // The block starts each time the activity reaches RESUMED and is cancelled when the
            // activity drops below it.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Handle one queued message at a time; the lock is released once its result arrives
                mutex.lock()
                // The queue blocks until a message comes, so the wait runs off the main thread and
                // ends when the activity leaves RESUMED.
                val message = try {
                    runInterruptible(Dispatchers.IO) { takePendingMessage() }
                } catch (e: CancellationException) {
                    // Releases the lock when cancelled before a message was taken, so another
                    // activity can acquire it.
                    mutex.unlock()
                    throw e
                }
                setPendingMessage(message)
                when (message) {
                    is ResultLauncherStub -> {
                        message.launcher()
                    }
                    is PermissionMessage -> {
                        requestPermissions(message)
                    }
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        launcher = null
        (owner as ComponentActivity).lifecycle.removeObserver(this)
        synchronized(PermissionHelper::class) {
            if (current == this) {
                current = null
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        synchronized(PermissionHelper::class) {
            if (current == this) {
                current = null
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        synchronized(PermissionHelper::class) {
            current = this
        }
    }
}
