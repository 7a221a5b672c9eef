/*
 * Holds the suspended state of a call to CartEffectCollector.handle. On resume it stores the
 * result, sets the sign bit of label, and re-enters handle with null and this object as the
 * continuation.
 */
package app.cart.store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductStateContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final CartEffectCollector owner;

    public ProductStateContinuation(CartEffectCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
