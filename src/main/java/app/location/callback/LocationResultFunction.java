/*
 * Adapts an r_2 owner to FunctionWithThrowable. It passes a LocationManager to one of two static
 * r_2 methods, picked by a code that is fixed at construction.
 */
package app.location.callback;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.r_2;

public final class LocationResultFunction implements FunctionWithThrowable {
    public final int switching_field;
    public final r_2 owner;

    public LocationResultFunction(r_2 owner, int switchingField) {
        this.switching_field = switchingField;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            // Code 0 selects r_2.b and every other value selects r_2.a. If obj is not a
            // LocationManager, the cast throws ClassCastException.
            case 0:
                return r_2.b(this.owner, (LocationManager) obj);
            default:
                return r_2.a(this.owner, (LocationManager) obj);
        }
    }
}
