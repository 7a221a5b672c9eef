/*
 * Runs one remote method on a connected client and reports the outcome through a task object. The
 * MethodSpec supplies both the auto-resolve flag that decides applicability and the required
 * features. Failures reach the task as exceptions: remote errors as mapped status exceptions,
 * runtime errors unchanged.
 */
package app.signin.client;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;

import java.util.Map;

import app.core.util.ApiStatusException;
import app.core.util.UnavailableStatusException;
import registry.SavedStateRegistry;
import feature.Feature;

public final class RemoteTaskCall extends BaseCall {
    public final MethodSpec call;
    public final StatusExceptionMapperImpl mapper;
    public final com.google.android.gms.tasks.c task;

    public RemoteTaskCall(int i, MethodSpec callInfo, com.google.android.gms.tasks.c afterwardsOrLate, StatusExceptionMapperImpl statusExceptionMapper) {
        super(i);
        this.task = afterwardsOrLate;
        this.call = callInfo;
        this.mapper = statusExceptionMapper;
        // Calls created with id 2 must not auto-resolve missing features; construction fails
        // otherwise.
        if (i == 2) {
            if (callInfo.autoResolve) {
                throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            }
        }
    }

    @Override
    public final boolean isApplicable(ClientState cbVar) {
        return this.call.autoResolve;
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientState cbVar) {
        return this.call.features;
    }

    @Override
    public final void setFailure(Status status) {
        com.google.android.gms.tasks.c task = this.task;
        this.mapper.getClass();
        // A status whose c field is set becomes an UnavailableStatusException; any other becomes
        // an ApiStatusException.
        task.c(status.c != null ? new UnavailableStatusException(status) : new ApiStatusException(status));
    }

    @Override
    public final void fail(RuntimeException runtimeException) {
        this.task.c(runtimeException);
    }

    @Override
    public final void execute(ClientState cbVar) {
        try {
            com.google.android.gms.tasks.c task = this.task;
            try {
                // Lets the compiler accept the remote exception handlers below
                if (false) {
                    throw (DeadObjectException) null;
                }
                MethodSpec call = this.call;
                Api$Client client = cbVar.client;
                ((RemoteCall) ((MethodSpec) call.target).target).u(client, task);
            } catch (DeadObjectException e) {
                // DeadObjectException is caught before RemoteException, its superclass. It
                // propagates unchanged to the caller without failing the task.
                throw e;
            } catch (RemoteException e) {
                setFailure(BaseCall.toStatus(e));
            } catch (RuntimeException e_1) {
                task.c(e_1);
            }
        } catch (Throwable thrown) {
            // Reached by the rethrown DeadObjectException or by any Error; both propagate
            // unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void notifyListener(SavedStateRegistry savedStateRegistry, boolean z) {
        // Records the task in the registry's store map with the flag, then passes a new
        // SavedStateRegistry built from the registry and the task to the task's a.b.
        Map map = (Map) savedStateRegistry.store;
        com.google.android.gms.tasks.c cVar = this.task;
        Boolean value = Boolean.valueOf(z);
        map.put(cVar, value);
        SavedStateRegistry key = new SavedStateRegistry(savedStateRegistry, cVar);
        cVar.a.b(key);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
