/*
 * Coroutine body that starts a TimerTickCollector in the restaurants store's scope and ends at
 * once. create copies the store into an instance bound to the new continuation, and invoke builds
 * one that way and runs its body directly; the body never suspends.
 */
package mvi.store.restaurant.ourRestaurant;

import app.coroutines3.CoroutineBuilders;

import timers.TimerTickCollector;

import kotlin.Unit;

import app.coroutine3.CoroutineState;
import app.coroutines.internal.SuspendLambda;
import app.packages.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TimerRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OurRestaurantsStoreImpl store;

    public TimerRefreshJob(OurRestaurantsStoreImpl ourRestaurantsStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.store = ourRestaurantsStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimerRefreshJob(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimerRefreshJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OurRestaurantsStoreImpl ourRestaurantsStoreImpl = this.store;
        // The collector runs as a separate coroutine of the store's scope, so its lifetime is not
        // tied to this body, which returns right after launching it.
        CoroutineBuilders.launch(ourRestaurantsStoreImpl.scope, null, null, new TimerTickCollector(ourRestaurantsStoreImpl, null), 3);
        return Unit.INSTANCE;
    }
}
