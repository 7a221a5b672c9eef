/*
 * Continuation frame for StateMapper.emit. On resumption it saves the incoming result, sets the
 * sign bit of label, and calls emit again with a null value and this frame as the continuation.
 */
package app.order.button2;

import app.promocode.StateMapper;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

public final class ViewModelContinuation extends Continuation2 {
    public Object result;

    public int label;

    public final StateMapper owner;

    public ViewModelContinuation(StateMapper promoCodeViewModel, Continuation continuation) {
        super(continuation);
        this.owner = promoCodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
