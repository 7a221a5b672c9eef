/*
 * Continuation for a StateMappingCollector.emit call: on resume it records the value and hands
 * itself back to emit.
 */
package nomenclature.productscontainingproduct;

import app.coroutines.internal.ContinuationImpl;
import app.dispatch.StateMappingCollector;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    public final StateMappingCollector owner;
    public Object result;
    public int label;

    public StateContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower label bits as they were. emit is then called again
        // with a null value and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
