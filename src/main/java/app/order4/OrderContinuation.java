/*
 * A continuation object for FlowSource.emit: when resumed it keeps the incoming value in result
 * and calls emit again, passing itself as the continuation.
 */
package app.order4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import flows.FlowSource;

public final class OrderContinuation extends ContinuationImpl {
    public Object result;
    public final FlowSource owner;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before calling emit again; the lower bits keep the step
        // counter.
        this.label |= Integer.MIN_VALUE;
        // Null stands in for the item because the resumed call reads its data from this object.
        return this.owner.emit(null, this);
    }


    public OrderContinuation(FlowSource flowSourceImpl, Continuation continuation) {
        super(continuation);
        this.owner = flowSourceImpl;
    }
}
