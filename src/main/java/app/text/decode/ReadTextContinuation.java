/*
 * Resumption state for DateConverter.deserialize: on resume it stores the result, sets label's
 * sign bit and calls deserialize again with all four arguments null. On that path, any input the
 * call needs is reachable only through this object, whose channel and decoder fields are public.
 */
package app.text.decode;

import conversion.DateConverter;

import coroutines.ContinuationImpl;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.Continuation;

import app.typeinfo.TypeInfo;

public final class ReadTextContinuation extends ContinuationImpl {

    public ByteReadChannel channel;
    public TypeInfo decoder;
    public Object result;
    public int label;

    public ReadTextContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DateConverter.deserialize(null, null, null, null, this);
    }
}
