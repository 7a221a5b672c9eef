/*
 * Binds to the client telemetry service through BaseServiceClient: the constructor passes context,
 * looper, dependencies and callbacks up, the overrides supply the descriptor, start action,
 * required features and request extras, and createServiceInterface turns the returned binder into
 * a TelemetryServiceProxy. The stored TelemetryOptions feed only the request extras.
 */
package app.telemetry;

import app.di13.AppDependencies;

import features.ApiFeature;

import service.BaseServiceClient;
import service.TelemetryOptions;

import servicebase.TelemetryFeatures;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;

public final class TelemetryServiceClient extends BaseServiceClient {
    public final TelemetryOptions clientSettings;

    public TelemetryServiceClient(Context context, Looper looper, AppDependencies appDependencies, TelemetryOptions options, GoogleApiClient$ConnectionCallbacks connectionCallbacks, GoogleApiClient$OnConnectionFailedListener connectionFailedListener) {
        // The fixed 270 and both callbacks go to the base class; options are kept only for
        // getServiceRequestExtras.
        super(context, looper, 270, appDependencies, connectionCallbacks, connectionFailedListener);
        this.clientSettings = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return TelemetryFeatures.API_FEATURES;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        TelemetryOptions options = this.clientSettings;
        // Throws NullPointerException here if clientSettings is null, before any bundle is made.
        options.getClass();
        Bundle bundle = new Bundle();
        String api = options.api;
        // The "api" key is written only when set, so a null api sends an empty bundle.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        TelemetryServiceProxy telemetryServiceProxy;
        if (binder == null) {
            return null;
        }
        // Uses the same descriptor as getServiceDescriptor; a local interface that is already a
        // TelemetryServiceProxy is reused, otherwise the binder is wrapped in a new one.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (localInterface instanceof TelemetryServiceProxy) {
            telemetryServiceProxy = (TelemetryServiceProxy) localInterface;
        } else {
            telemetryServiceProxy = new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
        }
        return telemetryServiceProxy;
    }
}
