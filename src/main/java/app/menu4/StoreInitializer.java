/*
 * Coroutine body that sends the Init intent to the menu component's single-page menu store once
 * launched. create clones the lambda around the same component, invoke runs that clone, and
 * invokeSuspend performs the dispatch without suspending.
 */
package app.menu4;

import app.coroutine3.CoroutineState;

import app.coroutines.internal.SuspendLambda;

import kotlin.ResultKt;

import feature.nomenclature.menu.pageMenu.store.Init;
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class StoreInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MenuComponentImpl menuComponent;

    public StoreInitializer(MenuComponentImpl menuComponent, Continuation continuation) {
        super(2, continuation);
        this.menuComponent = menuComponent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance; the scope argument is not stored.
        return new StoreInitializer(this.menuComponent, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        StoreInitializer storeInitializer = (StoreInitializer) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        storeInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before anything is dispatched.
        ResultKt.throwOnFailure(obj);
        this.menuComponent.getSinglePageMenuStore().dispatch(Init.INSTANCE);
        return Unit.INSTANCE;
    }
}
