/*
 * Coroutine body behind PointsHistoryStoreImpl.refresh. Once started it rethrows a failed resume
 * result, then launches a new PointsHistoryLoadJob in the store's scope and completes immediately;
 * the load runs as its own coroutine and its outcome is not reported back here.
 */
package mvi.store.user.userPoints.pointsHistory;

import app.coroutines3.CoroutineBuilders;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.holder.ApiException;

public final class RefreshPointsHistory extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PointsHistoryStoreImpl store;

    public RefreshPointsHistory(PointsHistoryStoreImpl store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshPointsHistory(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance bound to the supplied continuation runs the body right away; invoke
        // always returns Unit.
        RefreshPointsHistory r = (RefreshPointsHistory) create((CoroutineScope) obj, (Continuation) obj2);

        Unit unit = Unit.INSTANCE;
        r.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ScreenState screenState = ScreenState.INSTANCE;
        if (!screenState.equals(screenState)) {
            throw new ApiException();
        }

        PointsHistoryLoadJob job = new PointsHistoryLoadJob(this.store);
        // Each refresh starts a separate load; nothing here cancels or joins a load still running
        // from an earlier refresh, so several may overlap.
        CoroutineBuilders.launch(this.store.scope, null, null, (Function1<Continuation<? super Unit>, Object>) job::run, 3);

        return Unit.INSTANCE;
    }
}
