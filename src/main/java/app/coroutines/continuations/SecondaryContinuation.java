/*
 * Continuation for Owner.resumeSingle. On resumption it stores the result, sets the sign bit of
 * label while keeping its lower bits, and calls resumeSingle with itself.
 */
package app.coroutines.continuations;

import app.coroutines.internal.Continuation2;

public final class SecondaryContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final Owner owner;

    public SecondaryContinuation(Owner owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeSingle(this);
    }
}
