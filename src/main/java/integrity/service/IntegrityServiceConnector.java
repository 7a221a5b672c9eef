/*
 * Keeps the binding state for the remote integrity service and the callbacks waiting on it. Work
 * is posted to a handler thread shared through a static map keyed by tag; since every connector
 * uses the tag "IntegrityService", all of them share one thread. ConnectionTask and
 * ServiceConnectionImpl read and reset bound, service and connection, and failPendingCallbacks
 * rejects waiting callbacks once the link is gone.
 */
package integrity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import integrityapi.IntegrityIntents;

public final class IntegrityServiceConnector {
    /**
     * Shared by all instances and guarded by its own monitor, with one Handler per tag.
     */
    public static final HashMap handlers = new HashMap();
    public final Context context;
    public final String tag;
    public final WeakReference contextRef;
    public final DeliveryAreaDtoCompanion logger;
    public final ArrayList pendingTasks = new ArrayList();
    /**
     * Guarded by lock and emptied by failPendingCallbacks.
     */
    public final HashSet pendingCallbacks = new HashSet();
    public boolean bound;
    public com.google.android.play.integrity.internal.h service;
    public final Object lock;
    public final DeathRecipient deathRecipient;
    public final AtomicInteger requestCounter;
    public ServiceConnectionImpl connection;
    {
        Intent intent = IntegrityIntents.serviceIntent;
        this.lock = new Object();
        this.deathRecipient = new DeathRecipient(this);
        this.requestCounter = new AtomicInteger(0);
    }

    public IntegrityServiceConnector(Context context, DeliveryAreaDtoCompanion deliveryAreaDtoCompanion) {
        this.context = context;
        this.logger = deliveryAreaDtoCompanion;
        this.tag = "IntegrityService";
        this.contextRef = new WeakReference(null);
    }

    public final Handler getHandler() {
        HashMap hashMap = handlers;
        synchronized (hashMap) {
            if (!hashMap.containsKey(this.tag)) {
                // Priority 10 is Android's background thread priority; the thread is started
                // before its Looper is read, because getLooper waits only on a started thread.
                HandlerThread handlerThread = new HandlerThread(this.tag, 10);
                handlerThread.start();
                hashMap.put(this.tag, new Handler(handlerThread.getLooper()));
            }
            return (Handler) hashMap.get(this.tag);
        }
    }

    public final void failPendingCallbacks() {
        synchronized (this.lock) {
            HashSet hashSet = this.pendingCallbacks;
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                com.google.android.gms.tasks.c source = (com.google.android.gms.tasks.c) it.next();
                String tagStr = this.tag;
                String tagStrFinal = "Binder has died.";
                // With the tag set in the constructor, each callback fails with "IntegrityService
                // : Binder has died."
                String str = String.valueOf(tagStr).concat(" : " + tagStrFinal);
                RemoteException remoteException = new RemoteException(str);
                source.c(remoteException);
            }
            hashSet.clear();
        }
    }
}
