package mvi.store.cart.recommendations;

import Fd.D_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.internal.g_2;

public final class RecommendationsRefresher extends g_2 implements Function2 {
    public final RecommendationsStoreImpl store;

    public RecommendationsRefresher(RecommendationsStoreImpl recommendationsStoreImpl, Continuation continuation) {
        this.store = recommendationsStoreImpl;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecommendationsRefresher(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecommendationsRefresher recommendationsRefresher = (RecommendationsRefresher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recommendationsRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This handler only launches another coroutine and returns at once, so refresh never waits
        // for the load.
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        U6.a_2.S(obj);
        // The load runs in the store scope, not this coroutine, so it is independent of this
        // handler.
        D_2.r(this.store.scope, null, null, new LoadRecommendationsAction(this.store, null), 3);
        return Unit.INSTANCE;
    }
}
