/*
 * Builds a ConnectionEvent when a task completes and sends it, wrapped in a ReportMessage, to the
 * ClientManager's handler as message 18. onComplete first drops the report if the manager is not
 * running, the config is disabled, the key has no ClientState, or its client is not a GmsClient.
 * Report parameters come from the config, or from fixed defaults when there is none. For clients
 * that have settings but are not signed in, findRetryPolicy can veto or override them.
 */
package app.signin.client;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;

import common.Config;
import common.ConfigProvider;
import common.ConnectionEvent;
import common.GmsClient;
import common.RetryPolicy;
import common.SettingsHolder;

import app.core.util.ApiStatusException;

public final class ConnectionReporter implements OnCompleteListener {
    public final int clientId;
    public final ClientManager manager;
    public final ClientKey apiKey;
    public final long timeoutMillis;
    public final long startElapsed;

    public ConnectionReporter(ClientManager manager, int clientId, ClientKey apiKey, long timeoutMillis, long startElapsed) {
        this.manager = manager;
        this.clientId = clientId;
        this.apiKey = apiKey;
        this.timeoutMillis = timeoutMillis;
        this.startElapsed = startElapsed;
    }

    /**
     * Returns the client's retry policy only when it is enabled, the status passes its code lists
     * and retries remain. A non-null include list takes precedence, and the exclude list is then
     * ignored. Example: includedCodes {7, 8}, status 8, retryCount 2 and maxRetries 3 pass every
     * check and return the policy; with retryCount 3 it returns null.
     */
    public static RetryPolicy findRetryPolicy(ClientState clientState, GmsClient gmsClient, int status) {
        SettingsHolder settings = gmsClient.settings;
        RetryPolicy policy = settings == null ? null : settings.retryPolicy;
        if (policy == null || !policy.enabled) {
            return null;
        }
        int[] includedCodes = policy.includedCodes;
        if (includedCodes != null) {
            // Only listed codes are reported
            boolean included = false;
            for (int code : includedCodes) {
                if (code == status) {
                    included = true;
                    break;
                }
            }
            if (!included) {
                return null;
            }
        } else {
            int[] excludedCodes = policy.excludedCodes;
            if (excludedCodes != null) {
                for (int code : excludedCodes) {
                    if (code == status) {
                        return null;
                    }
                }
            }
        }
        return clientState.retryCount < policy.maxRetries ? policy : null;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.b_2 task) {
        ClientManager manager = this.manager;
        if (!manager.isRunning()) {
            return;
        }
        Config config = (Config) ConfigProvider.get().config;
        if (config != null && !config.enabled) {
            return;
        }
        ClientState clientState = (ClientState) manager.clients.get(apiKey);
        if (clientState == null) {
            return;
        }
        Api$Client client = clientState.client;
        if (!(client instanceof GmsClient)) {
            return;
        }
        GmsClient gmsClient = (GmsClient) client;
        long callbackTime = 0L;
        // Elapsed-time reporting needs a positive timeout; the config's reportElapsed flag or the
        // retry policy's reportable flag can also turn it off.
        boolean attempt = timeoutMillis > 0L;
        int version = gmsClient.version;
        int id;
        int timeoutMs;
        int maxAttempts;
        if (config != null) {
            attempt &= config.reportElapsed;
            timeoutMs = config.timeoutMs;
            maxAttempts = config.maxAttempts;
            id = config.id;
            if (gmsClient.settings != null && !gmsClient.isSignedIn()) {
                // The client id is the value matched against the policy's code lists; if no policy
                // matches, nothing is reported.
                RetryPolicy retry = ConnectionReporter.findRetryPolicy(clientState, gmsClient, this.clientId);
                if (retry == null) {
                    return;
                }
                attempt = retry.reportable && timeoutMillis > 0L;
                maxAttempts = retry.maxRetries;
            }
        } else {
            // Defaults used when no config is available.
            id = 0;
            maxAttempts = 100;
            timeoutMs = 5000;
        }
        int statusCode;
        int connectionCode;
        // Codes are 0 and 0 when task.h() is true, and 100 and -1 when the d_2 flag is set. An
        // ApiStatusException gives its status code and its connection result's code, or -1 if it
        // has none. Any other exception gives 101 and -1.
        if (task.h()) {
            statusCode = 0;
            connectionCode = 0;
        } else if (((com.google.android.gms.tasks.k_2) task).d_2) {
            statusCode = 100;
            connectionCode = -1;
        } else {
            Exception exception = task.e();
            if (exception instanceof ApiStatusException) {
                Status status = ((ApiStatusException) exception).status;
                statusCode = status.a;
                ConnectionResult connResult = status.d;
                if (connResult != null) {
                    connectionCode = connResult.b;
                } else {
                    connectionCode = -1;
                }
            } else {
                statusCode = 101;
                connectionCode = -1;
            }
        }
        long timeout;
        int endElapsed;
        if (attempt) {
            timeout = timeoutMillis;
            callbackTime = System.currentTimeMillis();
            // Milliseconds since startElapsed, truncated to int; for example, start 1000 and now
            // 1450 give 450. Without reporting, timeout is 0, callbackTime stays 0 and the elapsed
            // value is -1.
            endElapsed = (int) (SystemClock.elapsedRealtime() - startElapsed);
        } else {
            timeout = 0L;
            endElapsed = -1;
        }
        ConnectionEvent event = new ConnectionEvent(clientId, statusCode, connectionCode, timeout, callbackTime, null, null, version, endElapsed);
        manager.getClass();
        ReportMessage msg = new ReportMessage(event, id, timeoutMs, maxAttempts);
        Handler handler = manager.handler;
        handler.sendMessage(handler.obtainMessage(18, msg));
    }
}
