/*
 * Tracks one runtime permission's status in Compose state: computeStatus reads it through the
 * Context and Activity, statusState holds the result, and status exposes it. The state is filled
 * once at construction and stays stale until a caller, such as PermissionEffect, writes a fresh
 * computeStatus result into statusState.
 */
package app.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.a_2
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import java.lang.reflect.InvocationTargetException

@OptIn(ExperimentalPermissionsApi::class)
class RuntimePermissionState(
    override val permission: String,
    private val context: Context,
    private val activity: Activity,
) : PermissionState {
    /**
     * This runs in the constructor after context and activity are set, so computeStatus can
     * already use them here.
     */
    val statusState = mutableStateOf(computeStatus())
    override val status: PermissionStatus
        get() = statusState.value

    fun computeStatus(): PermissionStatus {
        // First check if the permission has been granted.
        // If so, we can mark as GRANTED straight away
        val hasGranted = a_2.a(context, permission) == PackageManager.PERMISSION_GRANTED
        if (hasGranted) return GrantedStatus.INSTANCE

        // On SDK < 33 POST_NOTIFICATIONS is denied without a rationale
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) && TextUtils.equals(
                android.Manifest.permission.POST_NOTIFICATIONS,
                permission,
            )
        ) {
            return DeniedStatus(false)
        }

        return DeniedStatus(
            when {
                // API 32 and above, and API levels below 31, call the Activity method directly;
                // only API 31 goes through the reflective path.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 -> activity.shouldShowRequestPermissionRationale(permission)
                Build.VERSION.SDK_INT == Build.VERSION_CODES.S -> activity.shouldShowRequestPermissionRationaleCompat(permission)
                else -> activity.shouldShowRequestPermissionRationale(permission)
            },
        )
    }

    /**
     * Calls PackageManager's shouldShowRequestPermissionRationale on the application's package
     * manager by reflection; if that method is missing, throws or is inaccessible, it falls back
     * to the Activity's own method.
     */
    private fun Activity.shouldShowRequestPermissionRationaleCompat(permission: String): Boolean = try {
        PackageManager::class.java
            .getMethod("shouldShowRequestPermissionRationale", String::class.java)
            .invoke(application.packageManager, permission) as Boolean
    } catch (_: NoSuchMethodException) {
        shouldShowRequestPermissionRationale(permission)
    } catch (_: InvocationTargetException) {
        shouldShowRequestPermissionRationale(permission)
    } catch (_: IllegalAccessException) {
        shouldShowRequestPermissionRationale(permission)
    }
}
