/*
 * Holds the suspended state of AuthFlow.collect. On resumption it stores the incoming result,
 * flags label and calls collect on its owner again, with a null first argument and itself as
 * continuation.
 */
package app.cabinet.continuations;

import kotlin.coroutines.Continuation;

import app.coroutines.internal.Continuation2;

import app.address.AuthFlow;

public final class ImageContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AuthFlow owner;

    public ImageContinuation(AuthFlow authFlow, Continuation continuation) {
        super(continuation);
        this.owner = authFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits already in label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
