/*
 * A continuation object for FilterStateCollector.emit: when resumed it keeps the incoming value in
 * result and calls emit again with this object as the continuation.
 */
package app.catalog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public final FilterStateCollector owner;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering emit, leaving the lower bits of the step
        // counter as they were.
        this.label |= Integer.MIN_VALUE;
        // The item argument is null because the resumed call carries its state in this object, not
        // in a new item.
        return this.owner.emit(null, this);
    }


    public FlowContinuation(FilterStateCollector filterStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = filterStateCollector;
    }
}
