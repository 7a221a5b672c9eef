/*
 * Holds the suspended state of a call to AuthFlow.emit. On resume it stores the result, sets the
 * sign bit of label, and calls emit again with null and this continuation.
 */
package app.cart.gift;

import app.address.AuthFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GiftMultipleContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final AuthFlow owner;

    public GiftMultipleContinuation(AuthFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit changes label before emit sees it again, while keeping its other
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
