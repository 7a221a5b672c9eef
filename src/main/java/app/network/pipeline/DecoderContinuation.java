/*
 * Saved state for a suspended SerializerHost.decode call: the decoder, the resume label and the
 * last result. On resumption it records the result, sets label's sign bit and re-enters decode
 * with this object.
 */
package app.network.pipeline;

import app.coroutines.internal.Continuation2;

import java.nio.charset.CharsetDecoder;

import kotlin.coroutines.Continuation;

public final class DecoderContinuation extends Continuation2 {
    public CharsetDecoder decoder;
    public int label;
    public Object result;

    public DecoderContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SerializerHost.decode(null, null, this);
    }
}
