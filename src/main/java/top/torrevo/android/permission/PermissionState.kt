/*
 * Holds one request: the permissions asked for, the callback, and the collected results.
 */
package top.torrevo.android.permission

class PermissionState(
    val permissions: Array<String>,
    val callback: (Map<String, Boolean?>) -> Unit
) {
    companion object {
        val EMPTY = PermissionState(emptyArray()) { }
    }

    var results: Map<String, Boolean?> = emptyMap()
}
