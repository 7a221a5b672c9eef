/*
 * Binder proxy that passes binder, descriptor and mode straight to BinderProxyBase, adding
 * nothing.
 */
package app.telemetry;

import servicebase.BinderProxyBase;

import android.os.IBinder;

public final class TelemetryServiceProxy extends BinderProxyBase {
    public TelemetryServiceProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}
