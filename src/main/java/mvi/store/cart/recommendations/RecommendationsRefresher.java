/*
 * Coroutine body behind a recommendations refresh. When run, it launches a
 * LoadRecommendationsAction for the store on the store's scope and returns at once. The refresh
 * coroutine therefore ends before loading does, and the loading runs as its own coroutine under
 * the same scope.
 */
package mvi.store.cart.recommendations;

import app.coroutines3.CoroutineBuilders;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.internal.SuspendLambda;

public final class RecommendationsRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecommendationsStoreImpl store;

    public RecommendationsRefresher(RecommendationsStoreImpl recommendationsStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.store = recommendationsStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecommendationsRefresher(this.store, continuation);
    }

    /**
     * Each call uses create to build a fresh copy bound to the given continuation and runs its
     * body once. The body returns Unit without suspending, so the result is discarded.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecommendationsRefresher recommendationsRefresher = (RecommendationsRefresher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recommendationsRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        U6.a_2.S(obj);
        RecommendationsStoreImpl owner = this.store;
        // The lambda builds a new LoadRecommendationsAction each time it runs, so no action object
        // is shared between refreshes.
        CoroutineBuilders.launch(owner.scope, null, null, (Function1<Continuation<? super Unit>, Object>) c -> new LoadRecommendationsAction(owner).invoke(c), 3);
        return Unit.INSTANCE;
    }
}
