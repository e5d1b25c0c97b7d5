package permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

class RequestPermissionsContract: ActivityResultContract<List<String>, Map<String, Boolean>>() {

    /**
     * Set by createIntent so that parseResult can key the grant results by the same permission
     * names, in the same order, when the result does not carry them. Empty in an instance made
     * after the activity was recreated.
     */
    private var input: List<String> = emptyList()

    override fun createIntent(context: Context, input: List<String>): Intent {
        this.input = input
        return Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
            .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, input.toTypedArray())
    }

    /**
     * Returns null, which shows the system dialog, as soon as one permission is not granted. An
     * empty list gives an empty map without launching anything.
     */
    override fun getSynchronousResult(context: Context, input: List<String>): SynchronousResult<Map<String, Boolean>>? {

        if (input.isNotEmpty()) {
            input.forEach {
                if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                    return null
                }
            }
        }
        //Все разрешения уже выданы, запрос не нужен
        return SynchronousResult(
            buildMap {
                input.forEach {
                    put(it, true)
                }
            }
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A cancelled or missing result reports every requested permission as denied.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return buildMap {
                input.forEach {
                    put(it, false)
                }
            }
        }

        // The names come from the result, else from the input. Without the grant array, or a
        // grant for its index, a permission counts as denied. Results are matched to names by index.
        val names = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS)
            ?.takeIf { it.isNotEmpty() }?.toList() ?: input
        val grantResults = intent
            .getIntArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS)
            ?: IntArray(input.size) { PackageManager.PERMISSION_DENIED }

        return buildMap {
            names.forEachIndexed { index, s ->
                put(s, grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED)
            }
        }
    }

}
