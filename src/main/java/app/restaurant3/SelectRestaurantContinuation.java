/*
 * Holds suspension state (last result and label) for StateMapper.emit; on resume it stores the
 * incoming result, sets label's sign bit and calls emit(null, this) again with itself.
 */
package app.restaurant3;

import app.coroutines.internal.Continuation2;
import app.promocode.StateMapper;

import kotlin.coroutines.Continuation;

public final class SelectRestaurantContinuation extends Continuation2 {

    public Object result;
    public int label;
    public final StateMapper owner;

    public SelectRestaurantContinuation(StateMapper stateMapper, Continuation continuation) {
        super(continuation);
        this.owner = stateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
