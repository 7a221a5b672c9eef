/*
 * Gets its scope from a_2.g given Dispatchers.getMain(), starts in ReferralCodeLoading and runs
 * LoadReferralCodeEffect through CoroutineBuilders.launch from the constructor. Later intents go
 * through dispatch, which wraps each one in a new ReferralCodeEffect on the same scope. That
 * effect's refresh branch writes mutableState directly through the public field.
 */
package mvi.store.user.referralCode;

import app.coroutines3.CoroutineBuilders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import scopes.ComponentScope;

import feature.user.referralCode.domain.repository.ReferralCodeRepository;

import mvi.store.user.cabinet.CabinetStore;

import referral.LoadReferralCodeEffect;

/**
 * Implementation of the ReferralCodeStore interface for managing referral codes.
 */
public final class ReferralCodeStoreImpl implements ReferralCodeStore {
    public final ReferralCodeRepository repository;
    public final CabinetStore cabinetStore;
    public final ComponentScope scope;
    public final MutableStateFlow<ReferralCodeStore.State> mutableState;
    public final MutableStateFlow<ReferralCodeStore.State> state;

    public ReferralCodeStoreImpl(ReferralCodeRepository repository, CabinetStore cabinetStore) {
        this.repository = repository;
        this.cabinetStore = cabinetStore;
        MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
        scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(dispatcher, dispatcher);
        // ReferralCodeLoading is the starting value, so observers see it before any effect writes
        // a new state.
        mutableState = StateFlowKt.MutableStateFlow(ReferralCodeLoading.INSTANCE);
        state = mutableState;
        LoadReferralCodeEffect load = new LoadReferralCodeEffect(this);
        // The load starts last, after mutableState is set, because LoadReferralCodeEffect receives
        // this.
        CoroutineBuilders.launch(scope, null, null, (Function1<Continuation<? super Unit>, Object>) load::run, 3);
    }

    /**
     * Dispatches the given intent to the store.
     */
    @Override
    public final void dispatch(ReferralCodeStore.Intent intent) {
        // The effect is built with no continuation; its invoke makes the running copy through
        // create with whatever continuation it is given.
        ReferralCodeEffect effect = new ReferralCodeEffect(intent, this, null);
        CoroutineBuilders.launch(scope, null, null, effect, 3);
    }

    @Override
    public final MutableStateFlow<ReferralCodeStore.State> getState() {
        // Callers receive the MutableStateFlow itself, the same instance as mutableState.
        return state;
    }
}
