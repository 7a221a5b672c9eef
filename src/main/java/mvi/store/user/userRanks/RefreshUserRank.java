/*
 * Coroutine body behind UserRankStoreImpl.reload. It rethrows a failed resume result, then
 * launches a coroutine in the store's scope that runs a fresh LoadUserRanksCoroutine with that new
 * coroutine's own scope and continuation, and returns Unit without waiting for it.
 */
package mvi.store.user.userRanks;

import app.coroutines3.CoroutineBuilders;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.holder.ApiException;

public final class RefreshUserRank extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserRankStoreImpl store;

    public RefreshUserRank(UserRankStoreImpl store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshUserRank(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes an instance bound to the given continuation and runs its body synchronously; the
        // return is Unit either way.
        RefreshUserRank r = (RefreshUserRank) create((CoroutineScope )obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        r.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);

        ReloadUserRanks ss = ReloadUserRanks.INSTANCE;
        if (!ss.equals(ss)) {
            throw new ApiException();
        }

        // A new LoadUserRanksCoroutine is built for each reload, so no state carries over between
        // reloads through that object.
        CoroutineBuilders.launch(this.store.scope, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, c) ->
                new LoadUserRanksCoroutine(store).invoke(scope, c), 3);

        return Unit.INSTANCE;
    }
}
