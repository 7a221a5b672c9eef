package mvi.store.user.userRanks;

import app.coroutines3.CoroutineBuilders;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine3.CoroutineState;
import app.packages.ResultKt;
import app.holder.ApiException;
import app.coroutines.internal.SuspendLambda;

public final class RefreshUserRank extends SuspendLambda implements Function2 {

    public final UserRankStoreImpl store;

    public RefreshUserRank(UserRankStoreImpl store, Continuation continuation) {
        this.store = store;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshUserRank(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for the given continuation and runs it right away with Unit.
        RefreshUserRank r = (RefreshUserRank) create((CoroutineScope )obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        r.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        // Rethrows a failure carried in the resume value.
        ResultKt.throwOnFailure(obj);

        ScreenState ss = ScreenState.INSTANCE;
        // A self-comparison is always true, so this never throws.
        if (!ss.equals(ss)) {
            throw new ApiException();
        }

        // Starts the rank load as an independent child job of the store scope.
        CoroutineBuilders.launch(this.store.scope, null, null, new LoadUserRanksCoroutine(this.store, null), 3);

        return Unit.INSTANCE;
    }
}
