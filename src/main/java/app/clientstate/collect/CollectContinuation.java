/*
 * Continuation for a suspending emit on StateMapper. It stores the value it is resumed with and
 * then calls emit again, passing itself.
 */
package app.clientstate.collect;

import app.coroutines.internal.Continuation2;

import app.promocode.StateMapper;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends Continuation2 {
    public final StateMapper collector;
    public Object result;
    public int label;

    public CollectContinuation(StateMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override // app.coroutines.internal.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit, with a null value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
