package app.clientstate.collect;

import kotlin.Unit;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.clientState.ClientStateStore;
import mvi.store.clientState.SetOrderComment;

/**
 * Turns each emitted string into a SetOrderComment on the lazily created client state store.
 */
public final class ClientStateCollector implements FlowCollector {
    public final OrderCommentComponentImpl store;

    public ClientStateCollector(OrderCommentComponentImpl store) {
        this.store = store;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        ((ClientStateStore) ((Lazy) this.store.clientStateStore$delegate).getValue()).dispatch(new SetOrderComment((String) obj));
        // Dispatch does not suspend, so this always returns Unit.
        return Unit.INSTANCE;
    }
}
