/*
 * A callback whose kind comes from the constructor: kind 0 refreshes a RuntimePermissionState's
 * status, and kind 1 returns a DisposableCleanup for it.
 */
package app.permissions

import app.stories.ui.DisposableCleanup
import app.ids.g_2

class PermissionEffect private constructor(private val kind: Int, private val permissionState: RuntimePermissionState) : (Any?) -> Any? {

    constructor(permissionState: RuntimePermissionState) : this(0, permissionState)

    constructor(permissionState: RuntimePermissionState, launcher: g_2) : this(1, permissionState)

    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val hasPermission = p as Boolean
            // A non-Boolean argument throws at the cast; the status is recomputed rather than
            // taken from that argument, then stored so that status reflects it.
            val status = permissionState.computeStatus()
            permissionState.statusState.value = status
            Unit
        }

        else -> DisposableCleanup(13, permissionState)
    }
}
