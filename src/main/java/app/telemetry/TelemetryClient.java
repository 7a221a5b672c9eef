/*
 * Google Play services client for sending telemetry records: a shared Api descriptor named
 * "ClientTelemetry.API" is built at class load, and logTelemetry turns one record into a call
 * submitted through the GoogleApi base.
 */
package app.telemetry;

import app.core.util.ApiClientKey;
import app.core.util.MainThreadHolder;
import app.signin.client.MethodSpec;
import app.version.ServiceContainer;

import features.ApiFeature;

import service.TelemetryRecord;

import servicebase.TelemetryFeatures;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends GoogleApi implements TelemetryLoggingClient {
    public static final Api TELEMETRY_API;

    static {
        ApiClientKey clientKey = new ApiClientKey();
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(0);
        TELEMETRY_API = new Api("ClientTelemetry.API", clientBuilder, clientKey);
    }

    /**
     * Each call builds a fresh spec that requires the logging feature, turns off automatic
     * resolution of missing features and wraps the record in a ServiceContainer before building
     * and submitting it; the returned Task carries the pending result.
     */
    public final Task logTelemetry(TelemetryRecord record) {
        MethodSpec spec = MethodSpec.create();
        spec.features = new ApiFeature[]{TelemetryFeatures.LOGGING_FEATURE};
        spec.autoResolveMissingFeatures = false;
        spec.method = new ServiceContainer(record);
        return executeApiCall(2, spec.build());
    }

    public TelemetryClient(Context context, Api api, Api$ApiOptions.NotRequiredOptions notRequiredOptions, MainThreadHolder mainThreadHolder) {
        super(context, api, notRequiredOptions, mainThreadHolder);
    }
}
