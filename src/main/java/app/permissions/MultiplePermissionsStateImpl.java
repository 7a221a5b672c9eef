/*
 * Stores the given list as both allPermissions and permissions, the same reference. It calls
 * ComposeNodeHelper.mutableStateOf with PermissionsSupplier objects built from this state and the
 * indices 0, 1 and 2, and keeps only the first result, in allPermissionsGranted.
 */
package app.permissions;

import composeutil.ComposeNodeHelper;

import com.google.accompanist.permissions.MultiplePermissionsState;

import java.util.List;

public final class MultiplePermissionsStateImpl implements MultiplePermissionsState {
    public final List allPermissions;
    public final List permissions;
    public final androidx.compose.runtime.d allPermissionsGranted;

    public MultiplePermissionsStateImpl(List list) {
        this.allPermissions = list;
        this.permissions = list;
        this.allPermissionsGranted = ComposeNodeHelper.mutableStateOf(new PermissionsSupplier(this, 0));
        ComposeNodeHelper.mutableStateOf(new PermissionsSupplier(this, 1));
        ComposeNodeHelper.mutableStateOf(new PermissionsSupplier(this, 2));
    }
}
