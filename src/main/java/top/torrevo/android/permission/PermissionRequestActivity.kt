/*
 * Shows a transparent activity that asks for the permissions held in PermissionUtil.pendingState
 * and stores the answers on that state. A ViewModel keeps the request and a pending flag across
 * configuration changes, so a recreated activity registers the launcher again but does not reopen
 * the system dialog. Once the result arrives the activity finishes. onDestroy then hands control
 * to PermissionUtil.onFinish, which delivers the results.
 */
package top.torrevo.android.permission

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicBoolean

internal class PermissionRequestActivity : ComponentActivity() {

    class PermissionViewModel : ViewModel() {
        var request: PermissionState = PermissionState.EMPTY
        val pending = AtomicBoolean(false)
        override fun onCleared() {
            request = PermissionState.EMPTY
        }
    }

    private lateinit var launcher: ActivityResultLauncher<Array<String>>
    private val viewModel: PermissionViewModel by viewModels<PermissionViewModel>()

    private fun onPermissionResponse(result: Map<String, @JvmSuppressWildcards Boolean>) {
        // Each answer is mapped: granted stays true; denied while a rationale can still be shown
        // becomes null; denied without a rationale stays false. For example, a refused CAMERA with
        // a rationale gives {CAMERA=null}.
        viewModel.request.results = result.mapValues {
            if (!it.value) {
                if (!shouldShowRequestPermissionRationale(it.key)) {
                    //denied & no dialog -> permanently denied
                } else {
                    //denied & have dialog -> permission just denied
                    return@mapValues null
                }
            }
            return@mapValues it.value
        }
        viewModel.pending.compareAndSet(true, false)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setTranslucent(true)
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        Log.d(TAG, "onCreate")
        val state = PermissionUtil.pendingState.get()
        if (state == PermissionState.EMPTY) {
            Log.w(TAG, "Request empty")
            finish()
            return
        }
        // Registered in every onCreate, before the activity starts, so a recreated instance still
        // receives the pending result.
        launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ::onPermissionResponse)
        viewModel.request = state
        if (viewModel.pending.compareAndSet(false, true)) {
            launcher.launch(viewModel.request.permissions)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
        if (!isChangingConfigurations) {
            PermissionUtil.onFinish()
        }
    }

    private companion object{
        const val TAG = "PermissionRequestActivity"
    }
}
