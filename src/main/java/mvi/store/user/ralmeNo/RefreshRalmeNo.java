/*
 * Coroutine body behind RalmeNoStoreImpl.refresh: once started it rethrows any failed resume
 * result, then launches a separate RalmeNoLoadJob in the store's scope and finishes at once,
 * without waiting for the load.
 */
package mvi.store.user.ralmeNo;

import app.coroutines3.CoroutineBuilders;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.holder.ApiException;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshRalmeNo extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RalmeNoStoreImpl store;

    public RefreshRalmeNo(RalmeNoStoreImpl store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshRalmeNo(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body directly; the
        // result is always Unit, whatever the body returns.
        RefreshRalmeNo r = (RefreshRalmeNo) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        r.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        ScreenState screenState = ScreenState.INSTANCE;
        if (!screenState.equals(screenState)) {
            throw new ApiException();
        }
        // Each refresh launches its own load coroutine; nothing here cancels or waits for one
        // still running from an earlier call.
        CoroutineBuilders.launch(this.store.scope, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> new RalmeNoLoadJob(this.store).run(c), 3);

        return Unit.INSTANCE;
    }
}
