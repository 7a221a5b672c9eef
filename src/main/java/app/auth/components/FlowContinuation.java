/*
 * Stores the resume state of a suspended AuthFlow.emit call; invokeSuspend records the value and
 * re-enters emit with this object.
 */
package app.auth.components;

import app.address.AuthFlow;
import app.coroutines.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthFlow owner;

    public FlowContinuation(AuthFlow authFlow, Continuation continuation) {
        super(continuation);
        this.owner = authFlow;
    }

    @Override // app.coroutines.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, and the lower label bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
