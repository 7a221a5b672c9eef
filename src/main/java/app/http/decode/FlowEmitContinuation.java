/*
 * Continuation frame for DecodingFlowCollector.emitDecoded. It keeps the FlowCollector in L$0
 * across a suspension, and on resumption it stores the result, marks label and re-enters
 * emitDecoded with null and this frame.
 */
package app.http.decode;

import app.coroutines.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    public FlowCollector L$0;
    public Object result;
    public int label;
    public final DecodingFlowCollector this$0;

    public FlowEmitContinuation(DecodingFlowCollector decodingFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = decodingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emitDecoded(null, this);
    }
}
