/*
 * Continuation for Owner.resume. On resumption it records the result, sets the sign bit of label
 * and re-enters resume with a null first argument and itself.
 */
package app.coroutines.continuations;

import app.coroutines.internal.Continuation2;

public final class PrimaryContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final Owner owner;

    public PrimaryContinuation(Owner owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
