/*
 * Continuation that carries the suspended progress of StateMappingCollector.emit, so that emit can
 * pick up where it stopped once an awaited call completes.
 */
package app.cabinet.ranks;

import app.coroutines.internal.Continuation2;
import app.dispatch.StateMappingCollector;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final StateMappingCollector owner;

    public ResultContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit flags this object to emit as a resumption; the lower bits still hold
        // the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
