/*
 * Receives connection callbacks and the sign-in result for a sign-in client and routes them into
 * the connection manager. Connection failures go to connectionHelper.handleFailure. A suspension
 * is resolved against the ClientState stored under connectionHelper's key. A completed sign-in is
 * wrapped with its response and posted through clientSettings.
 */
package app.signin.client;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.signin.zae;

import java.util.Set;

import options.ClientOptions;
import convert.GeoConverter;
import handler.ClientSettings;
import signin.SignInCallbacks;
import signin.SignInResponse;
import signinapi.SignInDefaults;

public final class SignInClientCallbacks extends SignInCallbacks implements GoogleApiClient$ConnectionCallbacks, GoogleApiClient$OnConnectionFailedListener
{
    public static final GeoConverter DEFAULT_SERIALIZER = SignInDefaults.CONVERTER;
    public final Context context;
    public final ClientSettings clientSettings;
    public final ClientOptions clientOptions;
    public final Set scopes;
    public final GeoConverter serializer;
    /**
     * Both signInClient and connectionHelper are assigned after construction and dereferenced
     * without null checks, so they must be set before any callback arrives.
     */
    public zae signInClient;
    public ConnectionManager connectionHelper;

    public SignInClientCallbacks(final Context context, final ClientSettings clientSettings, final ClientOptions clientOptions) {
        super();
        this.context = context;
        this.clientSettings = clientSettings;
        this.clientOptions = clientOptions;
        // Scopes are read once from the options; the serializer is always the shared default
        // converter.
        this.scopes = (Set)clientOptions.scopes;
        this.serializer = SignInClientCallbacks.DEFAULT_SERIALIZER;
    }

    public final void onConnected(final Bundle bundle) {
        this.signInClient.d(this);
    }

    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        this.connectionHelper.handleFailure(connectionResult);
    }

    public final void onConnectionSuspended(final int n) {
        final ConnectionManager connectionHelper = this.connectionHelper;
        final ClientState clientState = (ClientState) connectionHelper.manager.clients.get(connectionHelper.key);
        if (clientState != null) {
            // While sign-in is pending, a suspension fails the client with ConnectionResult code
            // 17 instead of being forwarded. If the key has no ClientState, nothing happens.
            if (clientState.signInPending) {
                clientState.fail(new ConnectionResult(17));
            }
            else {
                clientState.onConnectionSuspended(n);
            }
        }
    }

    @Override
    public final void onSignInComplete(final SignInResponse response) {
        final com.google.common.util.concurrent.b_2 task = new com.google.common.util.concurrent.b_2(this, response, false, 5);
        this.clientSettings.post(task);
    }
}
