/*
 * Stateless PermissionStatus for a granted permission, shared through INSTANCE.
 */
package app.permissions;

import com.google.accompanist.permissions.PermissionStatus;

public final class GrantedStatus implements PermissionStatus {
    public static final GrantedStatus INSTANCE = new GrantedStatus();
}
