/*
 * Continuation that keeps the suspended progress of StateMappingCollector.emit for this package's
 * flow, so that emit can resume at the right step.
 */
package app.menu.orders;

import app.coroutines.internal.Continuation2;
import app.dispatch.StateMappingCollector;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final StateMappingCollector owner;

    public StateMachineContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the object to emit as being resumed, while the lower bits keep the
        // step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
