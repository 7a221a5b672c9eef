/*
 * A datatransport Scheduler that hands each request to its executor. schedule wraps this
 * scheduler, the context, the request and the callback in a TaskDispatcher, runs it on the
 * executor and returns at once. The backend registry, event store, work scheduler and
 * synchronization guard are only held in fields here, and TaskDispatcher is given this instance.
 */
package app.tasks;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.i_2;
import com.google.android.datatransport.runtime.k_2;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.v_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DefaultScheduler implements Scheduler {
    /**
     * The logger is named after v_2 rather than this class, so its messages appear under that
     * name.
     */
    public static final Logger LOGGER = Logger.getLogger(v_2.class.getName());
    public final BackendRegistry backendRegistry;
    public final Executor executor;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final SynchronizationGuard synchronizationGuard;

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard synchronizationGuard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.synchronizationGuard = synchronizationGuard;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.Scheduler
    public final void schedule(k_2 context, i_2 request, androidx.media3.extractor.ts.c callback) {
        TaskDispatcher runnable = new TaskDispatcher(this, context, callback, request);
        executor.execute(runnable);
    }
}
