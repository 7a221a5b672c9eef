/*
 * Continuation tied to a StateMappingCollector that stores whatever it is resumed with plus a
 * label, then re-enters the collector's emit with itself.
 */
package app.cart.halve;

import app.coroutines.internal.Continuation2;
import app.dispatch.StateMappingCollector;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends Continuation2 {
    public final StateMappingCollector owner;
    public Object result;
    public int label;

    public ResultContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateMappingCollector;
    }

    @Override // app.coroutines.internal.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes; a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
