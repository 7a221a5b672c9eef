/*
 * Runs as the coroutine body that ZenroVioImpl.loadBraviLin creates. When invoked, it builds a
 * fresh copy bound to the same store through create, then checks the LoadBraviLinIntent singleton.
 * It passes a FetchBraviLinCoroutine for that store to D_2.r on the store's scope and returns Unit
 * without suspending.
 */
package mvi.store.user.dishesForPoints;

import Fd.D_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for loadBraviLin; it only launches a fetch coroutine in the store's scope
 * and finishes without suspending.
 */
public final class BraviLinLoader extends SuspendLambda implements Function2 {
    public final ZenroVioImpl store;

    public BraviLinLoader(ZenroVioImpl store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // create ignores the scope argument and copies only the store, so each run gets its own
        // continuation.
        return new BraviLinLoader(store, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // invoke returns Unit instead of the invokeSuspend result; invokeSuspend here returns Unit
        // on every path and never the suspension marker.
        BraviLinLoader loader = (BraviLinLoader) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U6.a_2.S(result);
        LoadBraviLinIntent intent = LoadBraviLinIntent.INSTANCE;
        if (!intent.equals(intent)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        ZenroVioImpl store = this.store;
        D_2.r(store.scope, null, null, new FetchBraviLinCoroutine(store, null), 3);
        return Unit.INSTANCE;
    }
}
