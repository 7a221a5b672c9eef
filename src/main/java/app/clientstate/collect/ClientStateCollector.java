/*
 * Flow collector that feeds strings into the client state store. It returns Unit at once because
 * dispatch takes no continuation and cannot suspend.
 */
package app.clientstate.collect;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.clientState.ClientStateStore;
import mvi.store.clientState.SetOrderComment;

/**
 * Turns each emitted string into a SetOrderComment on the client state store.
 */
public final class ClientStateCollector implements FlowCollector {
    public final ClientStateStore store;

    public ClientStateCollector(ClientStateStore store) {
        this.store = store;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // A non-String value throws ClassCastException, and a null value is passed on as a null
        // comment.
        this.store.dispatch(new SetOrderComment((String) obj));
        return Unit.INSTANCE;
    }
}
