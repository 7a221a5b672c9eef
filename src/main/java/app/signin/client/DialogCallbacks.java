/*
 * Cancel listener base whose subclasses supply the host activity and handle dialog dismissal or a
 * failed resolution with its result code.
 */
package app.signin.client;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;

public abstract class DialogCallbacks implements DialogInterface.OnCancelListener {
    public abstract Activity getActivity();

    public abstract void onDialogDismissed();

    public abstract void onResolutionFailed(ConnectionResult connectionResult, int i);
}
