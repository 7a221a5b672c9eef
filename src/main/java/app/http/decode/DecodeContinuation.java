/*
 * Continuation frame for ContentConverter.decodeChannel. Its L$ fields hold a charset, an object
 * and a channel across a suspension. On resumption, invokeSuspend stores the result, marks label
 * and calls decodeChannel again with null arguments and this frame.
 */
package app.http.decode;

import app.coroutines.internal.ContinuationImpl;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

public final class DecodeContinuation extends ContinuationImpl {
    public Charset L$0;
    public Object L$1;
    public ByteReadChannel L$2;
    public Object result;
    public int label;
    public final ContentConverter this$0;

    public DecodeContinuation(ContentConverter converter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = converter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.decodeChannel(null, null, null, this);
    }
}
