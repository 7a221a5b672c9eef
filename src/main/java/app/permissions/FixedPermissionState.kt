package app.permissions

import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

/**
 * The status never changes, and requesting the permission does nothing.
 */
class FixedPermissionState(
    permission: String,
    override val status: PermissionStatus,
) : PermissionState {

    override fun launchPermissionRequest() {}
}
