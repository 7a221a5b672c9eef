/*
 * Keeps the suspend state of a StateMappingCollector.emit call. On resume it records the result,
 * marks labelState and calls emit again with itself.
 */
package coroutine.state;

import app.coroutines.internal.Continuation2;

import app.dispatch.StateMappingCollector;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends Continuation2 {

    public Object result;
    public int labelState;

    public final StateMappingCollector owner;

    public StateMachineContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only bit 31; for example, state 3 becomes
        // Integer.MIN_VALUE + 3.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
