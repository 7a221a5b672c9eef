/*
 * Supplies the binding details that BaseServiceClient asks for when connecting to the app set
 * service: the start action, interface descriptor, minimum package version and feature list. It
 * also wraps the returned binder in a proxy. The service is enabled by default. Every constructor
 * argument goes unchanged to the base class.
 */
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import appsetinfo.AppSetFeatures;

import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;

import common.ApiFeature;

import login.LoginParams;

import service.BaseServiceClient;

public final class AppSetServiceClient extends BaseServiceClient {
    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean isEnabledByDefault() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        // Minimum service package version that this client reports to its base class.
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder gives a null interface instead of a proxy wrapping nothing.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        // An in-process AppSetServiceProxy is reused as it is. A local interface of any other
        // type, or none at all, leads to a new proxy around the binder.
        return local instanceof AppSetServiceProxy ? (AppSetServiceProxy) local : new AppSetServiceProxy(binder);
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return AppSetFeatures.ALL;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor queried in createServiceInterface, since both name the same
        // service interface.
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    public AppSetServiceClient(Context context, Looper looper, int i, LoginParams loginParams,
            GoogleApiClient$ConnectionCallbacks callbacks, GoogleApiClient$OnConnectionFailedListener listener) {
        super(context, looper, i, loginParams, callbacks, listener);
    }
}
