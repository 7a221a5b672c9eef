/*
 * Continuation state for StateMappingCollector.emit. It keeps the resumed value and a flagged
 * label. It then calls emit again with a null value and itself, so emit can continue from where it
 * suspended.
 */
package app.coroutine;

import app.dispatch.StateMappingCollector;

import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends nd.c {
    public Object result;
    public int label;
    public final StateMappingCollector owner;

    public SuspendWrapper(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateMappingCollector;
    }

    @Override // nd.c
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
