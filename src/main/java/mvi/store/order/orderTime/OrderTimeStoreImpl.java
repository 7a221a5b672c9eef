/*
 * Holds the order time state and turns time events into client state actions. One flow, starting
 * at OrderTimeLoading, is read through getState and written by OrderTimeStateCollector via
 * mutableState. eventChannel is returned by getEffects and is also given to the ServerTimeHandler
 * built in the constructor. dispatch sends ChangeType to the client state store as SetOrderTime.
 * LoadTimes dispatches CartClearedSignal, then collects the client state through two
 * OrderTimeFlowCollector wrappers ending in OrderTimeStateCollector.
 */
package mvi.store.order.orderTime;

import Id.K;

import app.order.time.OrderTimeFlowCollector;

import serverTime.ServerTimeHandler;

import feature.application.configuration.domain.provider.ConfigurationProvider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import mvi.store.clientState.CartClearedSignal;
import mvi.store.clientState.ClientStateStore;
import mvi.store.clientState.SetOrderTime;

public final class OrderTimeStoreImpl implements OrderTimeStore {
    public final ClientStateStore clientStateStore;
    public final ConfigurationProvider configurationProvider;
    public final ServerTimeHandler clientChannelFlow;
    public final MutableSharedFlow eventChannel;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public OrderTimeStoreImpl(ClientStateStore clientStateStore, ConfigurationProvider configurationProvider) {
        this.clientStateStore = clientStateStore;
        this.configurationProvider = configurationProvider;
        MutableStateFlow stateFlow = K.b(OrderTimeLoading.INSTANCE);
        this.mutableState = stateFlow;
        this.state = stateFlow;
        this.eventChannel = K.a(0, 0, null, 7);
        // The handler gets the same eventChannel instance that getEffects returns, so both refer
        // to one flow.
        this.clientChannelFlow = new ServerTimeHandler(clientStateStore, this.eventChannel);
    }

    @Override
    public final Object dispatch(OrderTimeStore.Event event, Continuation continuation) {
        if (event instanceof ChangeType) {
            // A time change always passes null as the first SetOrderTime argument and keeps only
            // the event's isAsap flag.
            this.clientStateStore.dispatch(new SetOrderTime(null, ((ChangeType) event).isAsap));
            return Unit.INSTANCE;
        }
        // The only other event accepted is the LoadTimes singleton. Anything else throws.
        if (!event.equals(LoadTimes.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        // CartClearedSignal is dispatched before collection of the client state starts.
        this.clientStateStore.dispatch(CartClearedSignal.INSTANCE);
        MutableStateFlow state = this.clientStateStore.getState();
        // The inner collector wraps OrderTimeStateCollector and the outer one wraps the inner, so
        // each client state passes through both before it reaches this store's state.
        OrderTimeFlowCollector orderTimeFlowCollector = new OrderTimeFlowCollector(new OrderTimeStateCollector(this), this, 1);
        // Collecting a StateFlow never completes normally, so a LoadTimes dispatch keeps its
        // caller's coroutine suspended until that coroutine is cancelled; a suspended marker is
        // passed back as is, and any other result becomes Unit.
        Object result = state.collect(new OrderTimeFlowCollector(orderTimeFlowCollector, this, 0), continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        return result;
    }

    @Override
    public final MutableSharedFlow getEffects() {
        return this.eventChannel;
    }

    @Override
    public final MutableStateFlow getState() {
        return this.state;
    }
}
