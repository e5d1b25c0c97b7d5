/*
 * Requests several runtime permissions and reports each one as a three-way code instead of a plain
 * granted flag. When every permission is already granted, getSynchronousResult answers at once
 * with all 0 and no dialog appears. Otherwise createIntent remembers the calling Activity. After
 * the dialog, parseResult uses that Activity to tell a denial that still allows a rationale (1)
 * from one that does not (-1).
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionContract : ActivityResultContract<Array<String>, Map<String, Int>>() {
    private var activity: Activity? = null

    override fun createIntent(context: Context, input: Array<String>): Intent {
        // The context must be an Activity, because the rationale check in parseResult needs one.
        activity = context as Activity
        return Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
            .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, input)
    }

    // 0 = granted, 1 = denied but a rationale can be shown, -1 = denied
    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Int> {
        // A cancelled or empty result yields an empty map rather than denials.
        if (intent == null || resultCode != Activity.RESULT_OK) return emptyMap()
        val permissions = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS)
            ?: return emptyMap()
        val grantResults = intent.getIntArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS)
        if (grantResults == null) {
            // With no grant array, every requested permission is reported as denied.
            return permissions.associateWith { -1 }
        }
        val result = mutableMapOf<String, Int>()
        permissions.forEachIndexed { index, permission ->
            result[permission] = if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                0
            } else if (activity?.let { ActivityCompat.shouldShowRequestPermissionRationale(it, permission) } == true) {
                1
            } else {
                -1
            }
        }
        activity = null
        return result
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SynchronousResult<Map<String, Int>>? {
        val result = mutableMapOf<String, Int>()
        for (permission in input) {
            val permissionAccess = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            if (permissionAccess) {
                result[permission] = 0
            } else {
                // A single missing grant is enough to fall back to the dialog for the whole array.
                return null
            }
        }
        // Every permission here is granted (0), so no dialog is shown.
        return SynchronousResult(result)
    }
}
