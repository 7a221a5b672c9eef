/*
 * Keeps a call, its integer id and a client object together; all three fields are final and set
 * once in the constructor.
 */
package app.signin.client;

public final class ResultHolder {
    public final BaseCall call;
    public final int callId;
    public final com.google.android.gms.common.api.c client;

    public ResultHolder(BaseCall call, int callId, com.google.android.gms.common.api.c client) {
        this.call = call;
        this.callId = callId;
        this.client = client;
    }
}
