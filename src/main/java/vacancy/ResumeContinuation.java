/*
 * Coroutine frame for AuthFlow.emit. It holds the state label and the last result. On resumption
 * it stores the result, marks the label, and calls emit again with itself as the continuation.
 */
package vacancy;

import app.address.AuthFlow;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends Continuation2 {
    public int label;
    public final AuthFlow owner;
    public Object result;

    public ResumeContinuation(AuthFlow authFlow, Continuation continuation) {
        super(continuation);
        this.owner = authFlow;
    }

    @Override // app.coroutines.internal.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
