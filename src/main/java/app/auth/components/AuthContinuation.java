/*
 * Holds result and label for one suspended StateMapper.emit call; invokeSuspend stores the resume
 * value and hands this object straight back to emit.
 */
package app.auth.components;

import app.coroutines.internal.ContinuationImpl;
import app.promocode.StateMapper;
import kotlin.coroutines.Continuation;

public final class AuthContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMapper owner;

    public AuthContinuation(StateMapper stateMapper, Continuation continuation) {
        super(continuation);
        this.owner = stateMapper;
    }

    @Override // app.coroutines.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE turns on the top bit and leaves the rest of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
