/*
 * Lets the user pick a pickup or in-hall terminal from a TerminalSelection and pushes the choice
 * into the client state store. dispatch routes each intent. Selections become a
 * TerminalIndexUpdate while the state is a SuccessState. Listen intents hand a coroutine to D_2.r
 * with the intent's own scope. Refresh and retry call dispatchOrderType, which reads the active
 * terminal and dispatches SetPickupTerminal or SetInHallTerminal. The state flow comes from
 * StoreHandle through getState and updateState.
 */
package mvi.store.order.orderDestination.norviRex;

import Fd.D_2;

import app.address.WrappedFlow;

import app.order.terminal.DeliveryMode;
import app.order.terminal.TerminalIndexUpdate;
import app.order.terminal.TerminalSelection;

import app.restaurant.RestaurantTerminal;

import store.base.StoreHandle;
import store.base.SuccessState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import mvi.store.clientState.ClientStateStore;
import mvi.store.clientState.SetInHallTerminal;
import mvi.store.clientState.SetPickupTerminal;
import mvi.store.restaurant.selectedRestaurant.RestaurantStore;
import mvi.utils.store.State;

public final class PickupTerminalSelectStoreImpl extends StoreHandle implements PickupTerminalSelectStore {
    public final ClientStateStore clientStateStore;
    public final RestaurantStore restaurantStore;

    public PickupTerminalSelectStoreImpl(ClientStateStore clientStateStore, RestaurantStore restaurantStore) {
        this.clientStateStore = clientStateStore;
        this.restaurantStore = restaurantStore;
    }

    /**
     * Static entry that passes this store, the flow and the delivery mode on to combineStateFlows
     * so coroutine code outside this class can reach it.
     */
    public static final Object access$combineStateFlows(PickupTerminalSelectStoreImpl pickupTerminalSelectStoreImpl, WrappedFlow flow, DeliveryMode deliveryMode, Continuation<? super Unit> continuation) {
        // The combine with the client state (ClientStateReducer) and its collector are in
        // CombineStateFlows.kt.
        return CombineStateFlowsKt.combineStateFlows(pickupTerminalSelectStoreImpl, flow, deliveryMode, continuation);
    }

    @Override
    public final void dispatch(Object obj) {
        // Every argument must be a PickupTerminalSelectStore.Intent, or this cast throws
        // ClassCastException.
        PickupTerminalSelectStore.Intent intent = (PickupTerminalSelectStore.Intent) obj;
        MutableStateFlow currentState = getState();
        if (intent instanceof SelectInHallTerminal) {
            SelectInHallTerminal selectInHallTerminal = (SelectInHallTerminal) intent;
            DeliveryMode deliveryMode = DeliveryMode.PICKUP;
            // A selection is applied only once the state is a SuccessState; an index sent while
            // loading or after an error is dropped.
            if (currentState.getValue() instanceof SuccessState) {
                updateState(new TerminalIndexUpdate(selectInHallTerminal.terminalIndex));
            }
        } else if (intent instanceof SelectPickupTerminal) {
            SelectPickupTerminal selectPickupTerminal = (SelectPickupTerminal) intent;
            DeliveryMode deliveryMode = DeliveryMode.PICKUP;
            if (currentState.getValue() instanceof SuccessState) {
                updateState(new TerminalIndexUpdate(selectPickupTerminal.terminalIndex));
            }
        } else if (intent instanceof ListenNorviRex) {
            ListenNorviRex listenNorviRex = (ListenNorviRex) intent;
            NorviRexCoroutine job = new NorviRexCoroutine(this);
            // Each ListenNorviRex builds a fresh NorviRexCoroutine for this store and passes a
            // lambda running it to D_2.r along with the intent's scope; the in-hall branch below
            // does the same with HallTerminalsCoroutine.
            D_2.r(listenNorviRex.coroutineScope, null, null, (scope, continuation) -> job.invoke(continuation), 3);
        } else if (intent instanceof ListenInHallTerminalsIntent) {
            ListenInHallTerminalsIntent listenInHallTerminals = (ListenInHallTerminalsIntent) intent;
            HallTerminalsCoroutine job = new HallTerminalsCoroutine(this);
            D_2.r(listenInHallTerminals.getCoroutineScope(), null, null, (scope, continuation) -> job.invoke(continuation), 3);
        } else if (intent.equals(RefreshInHallTerminalsIntent.INSTANCE)) {
            dispatchOrderType(DeliveryMode.IN_HALL);
        } else {
            if (!intent.equals(RetryNorviRex.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            dispatchOrderType(DeliveryMode.PICKUP);
        }
    }

    public final void dispatchOrderType(DeliveryMode deliveryMode) {
        TerminalSelection terminalSelection;
        Integer activeIndex;
        // Without a SuccessState there is no selection, and without an active index nothing is
        // sent; both cases return silently.
        State state = (State) getState().getValue();
        if (state instanceof SuccessState) {
            terminalSelection = (TerminalSelection) ((SuccessState) state).component1();
        } else {
            terminalSelection = null;
        }
        if (terminalSelection != null && (activeIndex = terminalSelection.getActiveTerminalIndex()) != null) {
            RestaurantTerminal restaurantTerminal = (RestaurantTerminal) terminalSelection.getTerminals().get(activeIndex);
            int ordinal = deliveryMode.ordinal();
            ClientStateStore clientStateStore = this.clientStateStore;
            // Branches on the mode's ordinal: 0 dispatches SetPickupTerminal with the terminal id,
            // 1 dispatches SetInHallTerminal, and any other ordinal throws
            // NoWhenBranchMatchedException.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    boolean singleTerminal = true;
                    // True only when the selection holds exactly one terminal, e.g. a one-terminal
                    // list sends 1 and a three-terminal list sends 0.
                    if (((TerminalSelection) ((SuccessState) state).component1()).getTerminals().size() != 1) {
                        singleTerminal = false;
                    }
                    // SetInHallTerminal takes a table number; the flag goes as 1 or 0.
                    clientStateStore.dispatch(new SetInHallTerminal(restaurantTerminal.getId(), singleTerminal ? 1 : 0));
                    return;
                }
                throw new NoWhenBranchMatchedException();
            }
            clientStateStore.dispatch(new SetPickupTerminal(restaurantTerminal.getId()));
        }
    }
}
