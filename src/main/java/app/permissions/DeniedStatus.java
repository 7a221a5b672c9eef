/*
 * Immutable PermissionStatus for a denied permission whose only state is shouldShowRationale.
 * equals and hashCode both depend on that flag alone, so a status with true and one with false
 * differ, while any two with true are equal.
 */
package app.permissions;

import app.util.UiUtils;

import com.google.accompanist.permissions.PermissionStatus;

public final class DeniedStatus implements PermissionStatus {
    public final boolean shouldShowRationale;

    public DeniedStatus(boolean shouldShowRationale) {
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof DeniedStatus)) {
            return false;
        }
        return this.shouldShowRationale == ((DeniedStatus) obj).shouldShowRationale;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldShowRationale);
    }

    @Override
    public final String toString() {
        return UiUtils.appendBooleanChar(new StringBuilder("Denied(shouldShowRationale="), this.shouldShowRationale, ')');
    }
}
