/*
 * Client for the API registered under the name "AppSet.API", built on the Play services base
 * client type. It keeps the context and settings it was created with. The API descriptor is built
 * once in the static initializer and shared by every instance.
 */
package app.appset;

import android.content.Context;

import app.core.util.ApiClientKey;
import app.core.util.MainThreadHolder;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.api.Api$ApiOptions;

import common.ServiceSettings;

import geo.GeoConverter;

public final class AppSetIdClientImpl extends com.google.android.gms.common.api.c implements AppSetIdClient {
    public static final com.google.android.gms.common.api.b_2 API;
    public final Context context;
    public final ServiceSettings clientSettings;

    static {
        ApiClientKey clientKey = new ApiClientKey();
        GeoConverter v = new GeoConverter(1);
        // The API pairs its name with a GeoConverter built with argument 1 and a new ApiClientKey.
        API = new com.google.android.gms.common.api.b_2("AppSet.API", v, clientKey);
    }

    public AppSetIdClientImpl(Context context, ServiceSettings clientSettings) {
        // Every instance passes the same static API to the base constructor.
        super(context, API, Api$ApiOptions.a, MainThreadHolder.INSTANCE);
        this.context = context;
        this.clientSettings = clientSettings;
    }
}
