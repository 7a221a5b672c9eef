package mvi.store.user.userPoints;

import app.coroutines3.CoroutineBuilders;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine3.CoroutineState;
import app.packages.ResultKt;
import app.holder.ApiException;
import app.coroutines.internal.SuspendLambda;

public final class RefreshUserPoints extends SuspendLambda implements Function2 {

    public final UserPointsStoreImpl store;

    public RefreshUserPoints(UserPointsStoreImpl store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshUserPoints(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance for the given continuation and runs its body synchronously with
        // Unit.
        RefreshUserPoints r = (RefreshUserPoints) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        r.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before anything is launched.
        ResultKt.throwOnFailure(obj);

        ScreenState screenState = ScreenState.INSTANCE;
        // Comparing an instance with itself is always true, so this never throws.
        if (!screenState.equals(screenState)) {
            throw new ApiException();
        }
        // The load is a separate child job in the store scope; this block ends without awaiting
        // it.
        CoroutineBuilders.launch(this.store.scope, null, null, new UserPointsLoadJob(this.store, null), 3);

        return Unit.INSTANCE;
    }
}
