/*
 * Resumption state for a suspended AuthFlow.emit call, holding the flow, the last result and a
 * label word.
 */
package order.pickup.selector;

import app.address.AuthFlow;
import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends Continuation2 {
    public final AuthFlow flow;
    public Object result;
    public int label;

    public RetryContinuation(AuthFlow authFlow, Continuation continuation) {
        super(continuation);
        this.flow = authFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label after saving the result, then re-enters emit with a null value
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
