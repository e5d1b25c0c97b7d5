/*
 * A queue message that PermissionHelper handles by invoking its launcher property.
 */
package app.permission

class ResultLauncherStub : ResetState {

    val launcher : () -> Unit
        get() = throw NullPointerException()
}
