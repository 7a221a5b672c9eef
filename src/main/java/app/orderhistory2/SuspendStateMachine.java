/*
 * Continuation for a suspended FlowSource.collect call. On resume it saves the result, marks label
 * and calls owner.collect again. collect receives this object, carrying its label and result, as
 * the continuation.
 */
package app.orderhistory2;

import app.clientstate.FlowSource;
import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends Continuation2 {
    public final FlowSource owner;
    public Object result;
    public int label;

    public SuspendStateMachine(FlowSource lazyStateFlow, Continuation continuation) {
        super(continuation);
        this.owner = lazyStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        result = resultValue;
        // the sign bit flags a resumed call
        label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
