package app.permission

/**
 * A message queued for [PermissionHelper]: a [PermissionMessage] or a [ResultLauncherStub].
 */
interface ResetState
