/*
 * Hosts a permission request in a fragment and routes the outcome to callbacks. onCreate registers
 * the result launcher, request waits for the resumed state before launching it, and each response
 * goes through handleResponse. With a denied callback set, a response with any refusal reaches
 * only that callback; otherwise the result callback gets the whole map.
 */
package permission

import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class PermissionRequestFragment: Fragment() {
    var resultCallback: ((Map<String, Boolean>) -> Unit)? = null

    var deniedCallback: ((Map<String, Boolean>) -> Unit)? = null

    lateinit var launcher: ActivityResultLauncher<List<String>>

    val job = SupervisorJob()

    /**
     * Adding job replaces lifecycleScope's own job, so every request coroutine is a child of job.
     */
    val scope = CoroutineScope(lifecycleScope.coroutineContext + job)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d("PermissionRequestFragment", "onCreate")

        // Registered in onCreate so launcher is set before request uses it.
        launcher = registerForActivityResult(
            RequestPermissionsContract(),
            ::handleResponse
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        Log.d("PermissionRequestFragment", "onDestroy")
    }


    private fun handleResponse(response: Map<String, Boolean>) {

        if (deniedCallback == null) {
            resultCallback?.invoke(response)
        } else {

            val denied = response.filter { !it.value }


            if (denied.isEmpty()) {
                resultCallback?.invoke(response)
            } else {
                deniedCallback?.invoke(denied)
            }

        }

    }


    fun setAllResultCallback(block: (Map<String, Boolean>) -> Unit): PermissionRequestFragment {
        resultCallback = block
        return this
    }


    fun request(permissions: List<String>) =  scope.launch {
        lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED)  {
            launcher.launch(
                permissions
            )
            // Cancels every coroutine started through scope, including other requests still
            // waiting for RESUMED.
            job.cancelChildren()
        }
    }


}
