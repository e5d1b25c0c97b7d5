/*
 * A queued request: the permissions to ask for and the callback that receives their codes.
 */
package app.permission

class PermissionMessage(
    var permissions: Array<String>,
    var callback: (Map<String, Int>) -> Unit,
) : ResetState
