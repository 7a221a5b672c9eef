/*
 * Continuation that carries a resume value back into StateMappingCollector.emit.
 */
package cart.points.lookup;

import app.coroutines.internal.ContinuationImpl;
import app.dispatch.StateMappingCollector;

import kotlin.coroutines.Continuation;

public final class PointsContinuation extends ContinuationImpl {
    public final StateMappingCollector owner;
    public Object result;
    public int label;

    public PointsContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the lower label bits stay intact. emit is then re-entered with
        // a null value and this object, which carries the saved result and label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);

    }
}
