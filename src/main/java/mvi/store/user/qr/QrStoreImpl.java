/*
 * Holds a state object and an effects object and starts work in two ways. dispatch passes each
 * intent to IntentHandlerCoroutineKt.intentHandlerCoroutine via D_2.r on the store's scope.
 * launchEffect starts TimerTickCoroutineKt.timerTickCoroutine for a DataState on a scope from
 * z_2.a and keeps the returned Job, so the next call can cancel it.
 */
package mvi.store.user.qr;

import Fd.D_2;
import Fd.M_2;
import Fd.o0_2;
import Fd.z_2;

import Id.J;
import Id.K;
import Id.U_2;

import Kd.o_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

import feature.user.qr.domain.repository.QrRepository;

import mvi.store.restaurant.selectedRestaurant.RestaurantStore;

public final class QrStoreImpl implements QRStore {
    /**
     * This is null until the first launchEffect call; afterwards it holds only the job from the
     * latest call.
     */
    public Job job;
    public final QrRepository repository;
    public final RestaurantStore restaurantStore;
    public final Kd.d scope;
    public final U_2 mutableState;
    public final U_2 state;
    public final J mutableEffects;
    public final J effects;

    public QrStoreImpl(QrRepository repository, RestaurantStore restaurantStore) {
        this.repository = repository;
        this.restaurantStore = restaurantStore;
        Md.f_2 defaultDispatcher = M_2.a;
        o0_2 dispatcher = o_2.a;
        scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(dispatcher, dispatcher);
        mutableState = K.b(QrInitialState.INSTANCE);
        // state and effects are the same objects as mutableState and mutableEffects, so the
        // getters return those instances.
        state = mutableState;
        mutableEffects = K.a(0, 0, null, 7);
        effects = mutableEffects;
    }

    /**
     * Dispatches the given intent to the store.
     */
    @Override
    public final void dispatch(QRStore.Intent intent) {
        D_2.r(scope, null, null, (s, c) -> IntentHandlerCoroutineKt.intentHandlerCoroutine(intent, this, (Continuation) c), 3);
    }

    // Cancels the previous job before starting a new one in its own scope
    public final void launchEffect(DataState dataState) {
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        this.job = D_2.r(z_2.a(M_2.a), null, null, (s, c) -> TimerTickCoroutineKt.timerTickCoroutine(dataState, this, c), 3);
    }

    @Override
    public final J getEffects() {
        return effects;
    }

    @Override
    public final U_2 getState() {
        return state;
    }
}
