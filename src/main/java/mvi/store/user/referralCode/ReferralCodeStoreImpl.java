package mvi.store.user.referralCode;

import Fd.D_2;
import Fd.M_2;
import Fd.o0_2;

import Id.K;
import Id.U_2;

import Kd.o_2;

import feature.user.referralCode.domain.repository.ReferralCodeRepository;

import mvi.store.user.cabinet.CabinetStore;

import referral.LoadReferralCodeEffect;

/**
 * Implementation of the ReferralCodeStore interface for managing referral codes.
 */
public final class ReferralCodeStoreImpl implements ReferralCodeStore {
    /**
     * Repository and cabinet store are kept so the launched coroutines can reach them through this
     * store.
     */
    public final ReferralCodeRepository repository;
    public final CabinetStore cabinetStore;
    public final Kd.d scope;
    public final U_2 mutableState;
    public final U_2 state;

    public ReferralCodeStoreImpl(ReferralCodeRepository repository, CabinetStore cabinetStore) {
        this.repository = repository;
        this.cabinetStore = cabinetStore;
        Md.f_2 defaultDispatcher = M_2.a;
        o0_2 dispatcher = o_2.a;
        scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(dispatcher, dispatcher);
        // The state starts as ReferralCodeInitialState until the first load replaces it.
        mutableState = K.b(ReferralCodeInitialState.INSTANCE);
        state = mutableState;
        // Loading starts at construction, without waiting for an intent.
        D_2.r(scope, null, null, new LoadReferralCodeEffect(this, null), 3);
    }

    /**
     * Dispatches the given intent to the store.
     */
    @Override
    public final void dispatch(ReferralCodeStore.Intent intent) {
        // Each dispatch runs in its own coroutine, so intents sent close together may be handled
        // in any order.
        ReferralCodeEffect effect = new ReferralCodeEffect(intent, this, null);
        D_2.r(scope, null, null, effect, 3);
    }

    @Override
    public final U_2 getState() {
        return state;
    }
}
