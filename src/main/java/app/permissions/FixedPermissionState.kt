/*
 * A PermissionState whose permission and status are set once, at construction.
 */
package app.permissions

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

@OptIn(ExperimentalPermissionsApi::class)
class FixedPermissionState(
    override val permission: String,
    override val status: PermissionStatus,
) : PermissionState {

    /**
     * Requesting does nothing, so the status never changes.
     */
    override fun launchPermissionRequest() {}
}
