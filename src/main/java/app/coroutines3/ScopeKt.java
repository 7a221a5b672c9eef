/*
 * Static helpers for kotlinx.coroutines scopes. createScope makes sure the returned
 * ComponentScope's context holds a Job, and cancelScope and isScopeActive both look that Job up
 * under Job.Key. A scope built elsewhere without a Job cannot be cancelled here and always reports
 * active. coroutineScope runs a suspend block in a ScopedCoroutine that shares the caller's
 * context.
 */
package app.coroutines3;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.intrinsics.UndispatchedKt;

import app.coroutine3.CoroutineState;
import scopes.ComponentScope;
import scopes.ScopedCoroutine;

public abstract class ScopeKt {
    public static final ComponentScope createScope(CoroutineContext coroutineContext) {
        // A fresh Job is added only when none is present, so a Job the caller already put in the
        // context is kept as the scope's job.
        if (coroutineContext.get(Job.Key) == null) {
            coroutineContext = coroutineContext.plus(CoroutineBuilders.createJob());
        }
        return new ComponentScope(coroutineContext);
    }

    public static final void cancelScope(CoroutineScope coroutineScope, CancellationException cancellationException) {
        Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(cancellationException);
        } else {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + coroutineScope).toString());
        }
    }

    /**
     * The block starts at once on the calling thread, with no dispatch. The return value is either
     * the block's result or the suspended marker if the block suspended, and the caller must pass
     * that value up unchanged.
     */
    public static final Object coroutineScope(Function2 block, Continuation continuation) {
        ScopedCoroutine coroutine = new ScopedCoroutine(continuation, continuation.getContext());
        Object result = UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        return result;
    }

    public static final boolean isScopeActive(CoroutineScope coroutineScope) {
        Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
        // With no Job nothing here can cancel the scope, so it counts as active.
        return job != null ? job.isActive() : true;
    }
}
