/*
 * Continuation frame for AuthFlow.emit. On resumption it saves the result, sets the sign bit of
 * label, and calls emit again with a null value and itself as the continuation.
 */
package app.restaurants;

import app.address.AuthFlow;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

public final class OurRestaurantsContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AuthFlow owner;

    public OurRestaurantsContinuation(AuthFlow authFlow, Continuation continuation) {
        super(continuation);
        this.owner = authFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
