/*
 * Suspend lambda that hands its two captured lists, first then second, to n_2.S0. It wraps the
 * returned list in a MergedListsAction tagged 1 and passes that to the utils call b.
 */
package app.galvenor.internal;

import app.coroutines.internal.SuspendLambda;
import app.coroutine3.CoroutineState;
import app.packages.ResultKt;
import app.ui.MergedListsAction;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class SendMergedListsLambda extends SuspendLambda implements Function2 {
    public final List second;
    public final List first;


    public SendMergedListsLambda(List first, List second, Continuation continuation) {
        super(2, continuation);
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendMergedListsLambda(this.first, this.second, continuation);
    }

    /**
     * Discards the return value of invokeSuspend and returns Unit. The body never suspends, so its
     * work is finished by the time invoke returns.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        SendMergedListsLambda lambda = (SendMergedListsLambda) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the lists are touched.
        ResultKt.throwOnFailure(obj);

        final List list = kotlin.collections.n_2.S0(this.first, this.second);
        cloud.galvenor.mobile_sdk.utils.e_2.a.b(Unit.INSTANCE, new MergedListsAction(1, list));

        return Unit.INSTANCE;
    }
}
