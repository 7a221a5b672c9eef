/*
 * Two-argument suspend lambda that resolves to true when its first argument is non-null, and
 * otherwise to the result of n() on the captured ByteReadChannel. Each invoke builds a fresh
 * instance through create, which stores the first argument in value. It then runs invokeSuspend
 * with Unit, and that call returns directly without suspending.
 */
package app.http.decode;

import app.coroutine3.CoroutineState;

import app.coroutines.internal.SuspendLambda;

import app.packages.ResultKt;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ChannelHasBytesLambda extends SuspendLambda implements Function2 {
    public Object value;
    public final ByteReadChannel $this_readText;

    public ChannelHasBytesLambda(ByteReadChannel byteReadChannel, Continuation continuation) {
        // The arity passed to SuspendLambda is 2, matching Function2.
        super(2, continuation);
        this.$this_readText = byteReadChannel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChannelHasBytesLambda channelHasBytesLambda = new ChannelHasBytesLambda(this.$this_readText, continuation);
        channelHasBytesLambda.value = obj;
        return channelHasBytesLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelHasBytesLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The channel is consulted only when value is null, because || short-circuits.
        return Boolean.valueOf(this.value != null || this.$this_readText.n());
    }
}
