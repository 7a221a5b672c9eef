/*
 * Continuation frame for DispatchingCollector.fetchSuggestions. On resume it stores the result,
 * sets the label's top bit and re-enters that method, passing itself and null.
 */
package app.search;

import app.coroutines.internal.Continuation2;
import app.di2.DispatchingCollector;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends Continuation2 {

    public final DispatchingCollector delegate;
    public Object result;
    public int label;

    public SuspendCallContinuation(DispatchingCollector delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added here; the lower bits of the label keep their earlier value.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.fetchSuggestions(null, this);
    }
}
