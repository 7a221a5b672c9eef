/*
 * Continuation that carries resume data for StateMappingCollector.emit. On resume it records the
 * result, sets the top bit of state and calls emit again with itself.
 */
package app.cart.actions;

import app.coroutines.internal.Continuation2;
import app.dispatch.StateMappingCollector;

import kotlin.coroutines.Continuation;

public final class StoreSuspendContinuation extends Continuation2 {

    public Object result;

    public int state;

    public final StateMappingCollector store;

    public StoreSuspendContinuation(StateMappingCollector store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so a state of 2 becomes 0x80000002
        // and its low bits are kept.
        this.state |= Integer.MIN_VALUE;
        return this.store.emit(null, this);
    }
}
