/*
 * Keeps the resume state of a suspended StateMapper.emit call and, once resumed, re-enters emit
 * with itself so that emit can read result and label.
 */
package app.auth.components;

import app.coroutines.internal.ContinuationImpl;
import app.promocode.StateMapper;
import kotlin.coroutines.Continuation;

public final class ActionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMapper owner;

    public ActionContinuation(StateMapper stateMapper, Continuation continuation) {
        super(continuation);
        this.owner = stateMapper;
    }

    @Override // app.coroutines.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the lower label bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
