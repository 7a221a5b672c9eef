/*
 * Holds the birthday gift state in a state holder. On construction it hands two jobs to D_2.r on
 * its own scope, first the gift load and then the effect collector.
 */
package mvi.store.user.birthdayGift;

import Fd.D_2;
import Fd.M_2;
import Fd.o0_2;

import Id.K;
import Id.U_2;

import Kd.o_2;

import app.obterix.ObteRixStoreCollector;

import feature.user.birthdayGift.domain.repository.BirthdayGiftRepository;

import mvi.store.user.cabinet.CabinetStore;
import mvi.store.user.obteRix.ObteRixIdleState;
import mvi.store.user.obteRix.ObteRixLoadJobKt;
import mvi.store.user.obteRix.ObteRixStore;

/**
 * The store starts in ObteRixIdleState, and state is the same object as mutableState,
 * exposed read-only through getState.
 */
public final class ObteRixStoreImpl implements ObteRixStore {
    public final BirthdayGiftRepository obteRixRepository;
    public final CabinetStore cabinetStore;
    public final Kd.d scope;
    public final U_2<ObteRixStore.State> mutableState;
    public final U_2<ObteRixStore.State> state;

    public ObteRixStoreImpl(BirthdayGiftRepository obteRixRepository, CabinetStore cabinetStore) {
        this.obteRixRepository = obteRixRepository;
        this.cabinetStore = cabinetStore;
        Md.f_2 coroutineContextHolder = M_2.a;
        o0_2 context = o_2.a;
        // scope is built before anything is handed off, since both jobs below are given this
        // scope.
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(context, context);
        // mutableState is set before loadGift runs, so the store passed to the load job already
        // has its idle state.
        this.mutableState = K.b(ObteRixIdleState.INSTANCE);
        this.state = this.mutableState;

        // The gift load is handed off before the effect collector, and each later loadGift call
        // hands off another load on the same scope.
        loadGift();
        ObteRixStoreCollector collector = new ObteRixStoreCollector(this);
        D_2.r(scope, null, null, (s, c) -> collector.collectEffects(c), 3);
    }

    public final void loadGift() {
        // Returns without waiting, and the work is done by ObteRixLoadJobKt.loadObteRix with this
        // store and the continuation given to the lambda.
        D_2.r(scope, null, null, (s, c) -> ObteRixLoadJobKt.loadObteRix(this, c), 3);
    }

    @Override
    public final U_2<ObteRixStore.State> getState() {
        return state;
    }
}
