/*
 * Continuation for a StateMappingCollector that keeps the resumed result and a label, and on
 * resume hands itself back to that collector's emit.
 */
package app.cart.gift2;

import app.coroutines.internal.Continuation2;
import app.dispatch.StateMappingCollector;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends Continuation2 {
    public final StateMappingCollector owner;
    public Object result;
    public int label;

    public ResumeContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateMappingCollector;
    }

    @Override // app.coroutines.internal.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit while keeping the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
