/*
 * Reads a stored permission counter and requests its decrement through a shared prefs object.
 */
package app.galvenor.internal;

import app.galvenor.prefs.IntPrefWriter;
import app.galvenor.prefs.GalvenorPrefs;

import cloud.galvenor.mobile_sdk.managers.RequestPermissionManager;

import kotlin.Unit;

public final class RequestPermissionManagerImpl implements RequestPermissionManager {
    @Override
    public final int a() {
        GalvenorPrefs galvenorPrefs = GalvenorPrefs.INSTANCE;
        return GalvenorPrefs.getPermissionCount();
    }

    @Override
    public final void b() {
        GalvenorPrefs galvenorPrefs = GalvenorPrefs.INSTANCE;
        // The decrement is requested only when the count is above zero, so it never goes below 0.
        // A count of 3 builds an IntPrefWriter with 2 and second argument 0, while a count of 0
        // does nothing.
        if (GalvenorPrefs.getPermissionCount() > 0) {
            int count = GalvenorPrefs.getPermissionCount() - 1;
            cloud.galvenor.mobile_sdk.utils.e_2.a.b(Unit.INSTANCE, new IntPrefWriter(count, 0));
        }
    }
}
