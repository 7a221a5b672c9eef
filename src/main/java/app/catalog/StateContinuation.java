/*
 * A continuation object for FilterStateCollector.emit: when resumed it stores the incoming value
 * in result and calls emit again, passing itself.
 */
package app.catalog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public final FilterStateCollector owner;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering emit; the lower bits keep the step counter.
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the item because the resumed call carries its data in this object's
        // fields.
        return this.owner.emit(null, this);
    }


    public StateContinuation(FilterStateCollector filterStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = filterStateCollector;
    }
}
