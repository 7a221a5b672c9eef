/*
 * A two-argument suspend lambda that, when run, takes the restaurants store from the component's
 * lazy store and dispatches the OurRestaurantsIntent singleton to it. invoke builds a fresh copy
 * bound to the given continuation through create and runs its body at once.
 */
package app.restaurants;

import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsComponentImpl;

import kotlin.Unit;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mvi.store.restaurant.ourRestaurant.OurRestaurantsIntent;
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStore;

import app.coroutines.internal.SuspendLambda;

import app.coroutine3.CoroutineState;

import app.packages.ResultKt;

public final class LoadOurRestaurantsAction extends SuspendLambda implements Function2 {
    public final OurRestaurantsComponentImpl component;

    public LoadOurRestaurantsAction(OurRestaurantsComponentImpl ourRestaurantsComponentImpl, Continuation continuation) {
        // Arity 2 matches Function2, whose arguments are a CoroutineScope and a Continuation.
        super(2, continuation);
        this.component = ourRestaurantsComponentImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadOurRestaurantsAction(this.component, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies only the component, so each invocation gets its own lambda instance tied
        // to the continuation passed in.
        LoadOurRestaurantsAction loadOurRestaurantsAction = (LoadOurRestaurantsAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadOurRestaurantsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.checkResult(obj);
        // A kotlin Lazy computes its value on the first getValue and returns that same instance
        // afterwards, so every run dispatches to one store.
        OurRestaurantsStore ourRestaurantsStore = (OurRestaurantsStore) ((Lazy) this.component.lazyStore).getValue();
        // Dispatching is the only effect; the body returns Unit without suspending.
        ourRestaurantsStore.dispatch(OurRestaurantsIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
