/*
 * A two-argument suspend function that returns a Boolean without suspending: true when its bound
 * value is non-null or the channel's check passes. create binds the first argument into a fresh
 * copy that shares the channel, and invoke runs that copy at once.
 */
package app.text.decode;

import kotlin.Unit;

import app.coroutines.internal.SuspendLambda;

import app.coroutine3.CoroutineState;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.packages.ResultKt;

public final class HasMoreDataSuspendLambda extends SuspendLambda implements Function2 {
    public Object value;
    public final ByteReadChannel channel;

    public HasMoreDataSuspendLambda(ByteReadChannel byteReadChannel, Continuation continuation) {
        super(2, continuation);
        this.channel = byteReadChannel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is made on each call, so one caller's value never leaks into another's.
        HasMoreDataSuspendLambda hasMoreDataSuspendLambda = new HasMoreDataSuspendLambda(this.channel, continuation);
        hasMoreDataSuspendLambda.value = obj;
        return hasMoreDataSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Continuation, or the cast fails; Unit is passed as the
        // resume value of this first run.
        return ((HasMoreDataSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Done once a value was produced or the channel reports it has no more data.
        return Boolean.valueOf(this.value != null || this.channel.n());
    }
}
