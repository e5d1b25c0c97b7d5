package com.solnelor.aldania.common.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat

class CustomRequestMultiPermission : ActivityResultContract<List<String>, Map<String, Boolean>>() {

    /**
     * Kept from createIntent so parseResult can map results back to names the result lacks.
     * Empty in an instance made after the activity was recreated.
     */
    private var input: List<String> = emptyList()

    override fun createIntent(context: Context, input: List<String>): Intent {
        this.input = input
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input.toTypedArray())
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A cancelled request or missing intent reports every requested permission as denied.
        if (intent == null || resultCode != Activity.RESULT_OK) return mutableMapOf<String, Boolean>().apply {
            input.forEach { this[it] = false }
        }
        // Names come from the result, else from the input.
        val names = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
            ?.takeIf { it.isNotEmpty() }?.toList() ?: input
        // Without grant results, or a result for its position, a permission counts as denied
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            ?: IntArray(input.size) { PackageManager.PERMISSION_DENIED }
        // Grant results pair with names by position, so order follows the request.
        return names.mapIndexed { index, value ->
            value to (grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED)
        }.toMap()
    }

    override fun getSynchronousResult(
        context: Context,
        input: List<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // Empty input counts as all granted, giving an empty map without launching.
        val allGranted = input.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        return if (allGranted) {
            SynchronousResult(input.associateBy({ it }, { true }))
        } else {
            null
        }
    }


}
