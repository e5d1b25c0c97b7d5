/*
 * Headless fragment that launches a multi-permission request and routes the resulting map to
 * either a result callback or a describe callback. request waits until the fragment is resumed,
 * launches once and then cancels itself. The launcher registered in onCreate delivers the map to
 * handleResponse.
 */
package com.solnelor.aldania.common.permission

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class PermissionRequestFragment : Fragment() {
    lateinit var launcher: ActivityResultLauncher<List<String>>
    private var resultCallback: ((Map<String, Boolean>) -> Unit)? = null
    private var describeCallback: ((Map<String, Boolean>) -> Unit)? = null
    private val launchJob = SupervisorJob()
    private val launchScope = CoroutineScope(lifecycleScope.coroutineContext + launchJob)
    fun onDescribe(block: ((Map<String, Boolean>) -> Unit)? = null): PermissionRequestFragment {
        describeCallback = block
        return this
    }
    /**
     * cancelChildren ends this coroutine after the first launch, so repeatOnLifecycle does not
     * relaunch on later resumes. Waiting for RESUMED also means onCreate has already set launcher.
     */
    fun request(permissions: List<String>) = launchScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            launcher.launch(permissions)
            launchJob.cancelChildren()
        }
    }
    /**
     * With a describe callback set, any denial sends only the denied entries there and skips the
     * result callback: {A=true, B=false} gives describe {B=false}.
     */
    private fun handleResponse(response: Map<String, Boolean>) {
        if (describeCallback == null)
            return resultCallback?.invoke(response) ?: Unit
        val describes = response.filter { !it.value }
        if (describes.isEmpty())
            return resultCallback?.invoke(response) ?: Unit
        describeCallback?.invoke(describes)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launcher = registerForActivityResult(
            CustomRequestMultiPermission(),
            ::handleResponse
        )
    }
    fun onResult(block: ((Map<String, Boolean>) -> Unit)?): PermissionRequestFragment {
        resultCallback = block
        return this
    }
}
