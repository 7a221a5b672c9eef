package mvi.store.user.tickets;

import Fd.D_2;
import Fd.M_2;
import Fd.o0_2;

import Id.K;
import Id.U_2;

import Kd.o_2;

import feature.user.tickets.domain.repository.TicketsRepository;

import mvi.store.user.cabinet.CabinetStore;

import app.tickets.CollectTickets;

/**
 * Tickets store; the state starts as TicketsScreenState.
 */
public final class TicketsStoreImpl implements TicketsStore {
    public final TicketsRepository repository;
    public final CabinetStore cabinetStore;
    public final Kd.d scope;
    public final U_2 mutableState;
    public final U_2 state;

    public TicketsStoreImpl(TicketsRepository repository, CabinetStore cabinetStore) {
        this.repository = repository;
        this.cabinetStore = cabinetStore;
        Md.f_2 defaultDispatcher = M_2.a;
        o0_2 dispatcher = o_2.a;
        scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(dispatcher, dispatcher);
        mutableState = K.b(TicketsScreenState.INSTANCE);
        state = mutableState;
        // Starts collecting at construction, before any loadTickets call.
        D_2.r(scope, null, null, new CollectTickets(this, null), 3);
    }

    @Override
    public final void loadTickets() {
        TicketsLoader loader = new TicketsLoader(this, null);
        // Every call launches a new fetch; calls made close together are not merged.
        D_2.r(scope, null, null, loader, 3);
    }

    @Override
    public final U_2 getState() {
        return state;
    }
}
