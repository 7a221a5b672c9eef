/*
 * Relays client connection callbacks to a ClientConnectionHelper, which must be attached through
 * the public delegate field before the client connects. Each callback first checks the delegate,
 * using the same message each time. Connection and suspension are forwarded directly. A failure is
 * passed to the helper's resolver under the helper's lock, together with this listener's apiClient
 * and autoManage flag.
 */
package app.signin.client;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;

import common.Validations;

public final class ClientConnectionListener implements GoogleApiClient$ConnectionCallbacks, GoogleApiClient$OnConnectionFailedListener {
    public final com.google.android.gms.common.api.b_2 apiClient;
    public final boolean autoManage;
    /**
     * The constructor does not set this field, so it is assigned after construction and read on
     * every callback.
     */
    public ClientConnectionHelper delegate;

    public ClientConnectionListener(com.google.android.gms.common.api.b_2 apiClient, boolean autoManage) {
        this.apiClient = apiClient;
        this.autoManage = autoManage;
    }

    public final void onConnected(Bundle bundle) {
        Validations.checkState(this.delegate, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        this.delegate.onConnected(bundle);
    }

    public final void onConnectionFailed(ConnectionResult connectionResult) {
        boolean autoManage = this.autoManage;
        Validations.checkState(this.delegate, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        ClientConnectionHelper clientConnectionHelper = this.delegate;
        com.google.android.gms.common.api.b_2 api = this.apiClient;
        // The finally block releases the lock even if resolveFailure throws, so the helper is not
        // left locked.
        clientConnectionHelper.lock.lock();
        try {
            clientConnectionHelper.resolver.resolveFailure(connectionResult, api, autoManage);
        } finally {
            clientConnectionHelper.lock.unlock();
        }
    }

    public final void onConnectionSuspended(int i) {
        Validations.checkState(this.delegate, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        this.delegate.onConnectionSuspended(i);
    }
}
