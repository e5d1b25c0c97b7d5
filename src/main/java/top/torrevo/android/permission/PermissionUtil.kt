/*
 * Keeps at most one permission request at a time and starts PermissionRequestActivity in a new
 * task to serve it. Once that activity is finally destroyed, it calls back with the results.
 */
package top.torrevo.android.permission

import android.content.Context
import android.content.Intent
import app.coroutines.AppScope
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.mp.KoinPlatformTools

object PermissionUtil {

    val pendingState = AtomicReference<PermissionState>(PermissionState.EMPTY)

    fun request(
        permissions: Array<String>,
        callback: (Map<String, @JvmSuppressWildcards Boolean?>) -> Unit
    ) {
        // Succeeds only when no request is pending; EMPTY is compared by reference.
        if (pendingState.compareAndSet(
                PermissionState.EMPTY,
                PermissionState(permissions, callback)
            )
        ) {
            val context: Context = KoinPlatformTools.defaultContext().get().get()
            val intent = Intent(context, PermissionRequestActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppScope.getAppScope().launch(Dispatchers.Main) {
                context.startActivity(intent)
            }
        } else {
            // A request made while another is pending is answered at once with an empty map.
            callback(emptyMap())
        }
    }

    fun onFinish() {
        val state = pendingState.get()
        if (state == PermissionState.EMPTY) return
        AppScope.getAppScope().launch(Dispatchers.Main) {
            // Cleared before the callback runs, so the callback can start a new request.
            pendingState.set(PermissionState.EMPTY)
            state.callback(state.results)
        }
    }
}
