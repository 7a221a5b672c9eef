/*
 * Coroutine body launched by UserPointsStoreImpl.refresh. It checks the resume result, then starts
 * a new UserPointsLoadJob as a separate coroutine in the store's scope and returns Unit straight
 * away, so the refresh coroutine ends before the load does.
 */
package mvi.store.user.userPoints;

import app.coroutines3.CoroutineBuilders;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.holder.ApiException;

public final class RefreshUserPoints extends SuspendLambda implements Function2<Object, Object, Object> {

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
        // Creates a copy tied to the caller's continuation and runs the body synchronously; invoke
        // returns Unit even if the body returned something else.
        RefreshUserPoints r = (RefreshUserPoints) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        r.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failure result, so a failed
        // start never reaches the launch below.
        ResultKt.throwOnFailure(obj);

        ScreenState screenState = ScreenState.INSTANCE;
        if (!screenState.equals(screenState)) {
            throw new ApiException();
        }
        UserPointsLoadJob job = new UserPointsLoadJob(this.store);
        CoroutineBuilders.launch(this.store.scope, null, null, (Function1<Continuation<? super Unit>, Object>) job::run, 3);

        return Unit.INSTANCE;
    }
}
