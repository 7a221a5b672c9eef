/*
 * Continuation state for AuthFlow.i. On resume it stores the value, flags its label and calls i
 * again with null and itself, so i continues from the saved state.
 */
package app.coroutine;

import app.address.AuthFlow;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends nd.c {
    public Object result;
    public int label;
    public final AuthFlow owner;

    public ContinuationWrapper(AuthFlow authFlow, Continuation continuation) {
        super(continuation);
        this.owner = authFlow;
    }

    @Override // nd.c
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.i(null, this);
    }
}
