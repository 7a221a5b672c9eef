/*
 * Continuation frame for a StateMappingCollector's suspending emit. When resumed, it stores the
 * resume value and re-enters emit with itself.
 */
package mvi.state;

import app.coroutines.internal.c;

import app.dispatch.StateMappingCollector;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends c {
    public final StateMappingCollector collector;

    /**
     * This is the step of emit's state machine, with the sign bit as a flag on top.
     */
    public int label;
    public Object result;

    public SuspendStateMachine(StateMappingCollector stateMappingCollector,
                               Continuation continuation) {
        super(continuation);
        this.collector = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the collector it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // emit is called again with this object, whose result and label fields carry the resumed
        // state.
        return this.collector.emit(null, this);
    }
}
