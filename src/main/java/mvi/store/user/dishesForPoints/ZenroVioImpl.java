/*
 * Keeps a state object and a scope obtained from a_2.g with o_2.a. The constructor hands
 * LoadBraviLinCoroutine to D_2.r, and each loadBraviLin call hands a new BraviLinLoader to D_2.r
 * on the same scope. Work started from the constructor and from later calls therefore shares one
 * scope and one state instance.
 */
package mvi.store.user.dishesForPoints;

import Fd.D_2;
import Fd.M_2;
import Fd.o0_2;

import Id.K;
import Id.U_2;

import Kd.o_2;

import zenroVio.LoadBraviLinCoroutine;

import feature.user.dishesForPoints.domain.repository.DishesForPointsRepository;

import mvi.store.user.cabinet.CabinetStore;

/**
 * Holds dishes-for-points state; loading starts in the constructor and can be repeated through
 * loadBraviLin.
 */
public final class ZenroVioImpl implements ZenroVio {
    public final DishesForPointsRepository repository;
    public final CabinetStore cabinetStore;
    public final Kd.d scope;
    public final U_2 mutableState;
    public final U_2 state;

    public ZenroVioImpl(DishesForPointsRepository repository, CabinetStore cabinetStore) {
        this.repository = repository;
        this.cabinetStore = cabinetStore;
        Md.f_2 defaultDispatcher = M_2.a;
        o0_2 dispatcher = o_2.a;
        scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(dispatcher, dispatcher);
        // The state starts as BraviLinInitialState until a load coroutine replaces it.
        mutableState = K.b(BraviLinInitialState.INSTANCE);
        // state and mutableState refer to the same object, so getState returns the instance held
        // in mutableState.
        state = mutableState;
        // This comes last, after scope and mutableState are assigned, because
        // LoadBraviLinCoroutine receives this and may read those fields.
        D_2.r(scope, null, null, new LoadBraviLinCoroutine(this, null), 3);
    }

    @Override
    public final void loadBraviLin() {
        // A new loader is built on every call with a null continuation; nothing here cancels an
        // earlier one.
        BraviLinLoader loader = new BraviLinLoader(this, null);
        D_2.r(scope, null, null, loader, 3);
    }

    @Override
    public final U_2 getState() {
        return state;
    }
}
