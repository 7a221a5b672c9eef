/*
 * Continuation for a StateHolder that records the resumed result and a label, then passes itself
 * back to the holder's emit.
 */
package app.cart.halve;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends Continuation2 {
    public final StateHolder owner;
    public Object result;
    public int label;

    public DelegatingContinuation(StateHolder stateHolder, Continuation continuation) {
        super(continuation);
        this.owner = stateHolder;
    }

    @Override // app.coroutines.internal.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The cast to Object selects the emit overload whose first parameter is Object.
        return this.owner.emit((Object) null, this);
    }
}
