/*
 * Continuation frame for ChunkDecoder.decodeChunk. It keeps the FlowCollector in L$0 across a
 * suspension, and on resumption it records the result, marks label and re-enters decodeChunk with
 * null and this frame.
 */
package app.http.decode;

import app.coroutines.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.codec.ChunkDecoder;

public final class FlowCollectContinuation extends ContinuationImpl {
    public FlowCollector L$0;
    public Object result;
    public int label;
    public final ChunkDecoder this$0;

    public FlowCollectContinuation(ChunkDecoder decoder, Continuation continuation) {
        super(continuation);
        this.this$0 = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.decodeChunk(null, this);
    }
}
