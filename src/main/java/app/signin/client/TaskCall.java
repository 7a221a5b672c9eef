/*
 * Performs a listener registration or unregistration on a connected client, chosen by mode: mode 0
 * with a RegistrationPair payload, mode 1 with a RegistrationKey payload. applyOperation does the
 * work and keeps ClientState.registrations in step, adding the pair after registering and removing
 * it when unregistering. execute wraps applyOperation and turns remote and runtime errors into
 * task failures.
 */
package app.signin.client;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.Status;

import app.core.util.ApiStatusException;
import registry.SavedStateRegistry;
import feature.Feature;

public final class TaskCall extends BaseCall {
    /**
     * Decides how payload is cast: 0 means a RegistrationPair, any other value a RegistrationKey.
     */
    public int mode;
    public Object payload;
    public final com.google.android.gms.tasks.c task;

    public TaskCall(int id, com.google.android.gms.tasks.c task) {
        super(id);
        this.task = task;
    }

    /**
     * 4: registration unregistration
     * 
     * @param registrationKey 
     * @param source 
     */
    public TaskCall(RegistrationKey registrationKey, com.google.android.gms.tasks.c source) {
        this(4, source);
        this.mode = 1;
        this.payload = registrationKey;
    }

    /**
     * 3: registration
     * 
     * @param zabpRegistrationPair 
     * @param source 
     */
    public TaskCall(RegistrationPair zabpRegistrationPair, com.google.android.gms.tasks.c source) {
        this(3, source);
        this.mode = 0;
        this.payload = zabpRegistrationPair;
    }

    private final void notifyRegistered(SavedStateRegistry taskT, boolean call) {
    }

    private final void notifyUnregistered(SavedStateRegistry taskT, final boolean k) {
    }

    @Override
    public final boolean isApplicable(ClientState clientState) {
        switch (mode) {
            // getClass on the registration throws NullPointerException if it is missing; otherwise
            // a registration is always applicable.
            case 0:
                ((RegistrationPair)this.payload).registration.getClass();
                return true;
            // Unregistration applies only while a pair is still recorded under the key.
            default:
                return (RegistrationPair)clientState.registrations.get((RegistrationKey)this.payload) != null;
        }
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientState clientState) {
        // Neither mode requires any features.
        switch (mode) {
            case 0:
                ((RegistrationPair)this.payload).registration.getClass();
                return null;
            default: {
                RegistrationPair pair = (RegistrationPair)clientState.registrations.get((RegistrationKey)this.payload);
                return null;
            }
        }
    }

    @Override
    public final void setFailure(Status status) {
        this.task.c(new ApiStatusException(status));
    }

    @Override
    public final void fail(RuntimeException runtimeExc) {
        this.task.c(runtimeExc);
    }

    @Override
    public final void execute(ClientState clientState) throws DeadObjectException {
        try {
            // Lets the compiler accept the remote exception handlers below
            if (false) {
                throw (DeadObjectException) null;
            }
            applyOperation(clientState);
        } catch (DeadObjectException e) {
            // DeadObjectException is caught before RemoteException, its superclass. Unlike other
            // remote errors, it both fails the task and propagates.
            setFailure(BaseCall.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            setFailure(BaseCall.toStatus(e));
        } catch (RuntimeException e) {
            this.task.c(e);
        }
    }

    @Override
    public final void notifyListener(SavedStateRegistry taskT, boolean b) {
        int currentMode = this.mode;
    }

    public final void applyOperation(ClientState clientState) {
        switch (mode) {
            case 0: {
                // Runs the registration's stored operation with the client and task, then records
                // the pair under its holder's key. A null key leaves the pair unrecorded, so a
                // later unregistration by key will not find it.
                SavedStateRegistry registration = ((RegistrationPair)payload).registration;
                Api$Client client = clientState.client;
                com.google.android.gms.tasks.c task = this.task;
                ((com.airbnb.lottie.parser.moshi.a_2) ((com.google.android.gms.cloudmessaging.m_2) registration.store).b)
                        .u(client, task);
                RegistrationKey key = ((ListenerHolder) ((RegistrationPair)payload).registration.holder).key;
                if (key != null) {
                    clientState.registrations.put(key, (RegistrationPair)payload);
                }
                return;
            }
            default: {
                // Because the pair is removed first, a repeated unregistration for the same key
                // takes the else branch.
                RegistrationPair pair = (RegistrationPair)clientState.registrations.remove((RegistrationKey)payload);
                com.google.android.gms.tasks.c source = this.task;
                // After the listener's unregister operation runs, the holder's listener and key
                // are cleared. With no recorded pair, Boolean.FALSE is passed to the task's d.
                if (pair != null) {
                    ((androidx.compose.foundation.text.selection.G_2) ((com.google.android.gms.cloudmessaging.m_2) pair.listener.delegate).c)
                            .u(clientState.client, source);
                    ListenerHolder holder = (ListenerHolder)pair.registration.holder;
                    holder.listener = null;
                    holder.key = null;
                } else {
                    source.d(Boolean.FALSE);
                }
                return;
            }
        }
    }
}
