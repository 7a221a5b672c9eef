/*
 * Continuation for JsonConfig.retry that holds the collector, the last result and the step label
 * between suspensions.
 */
package app.network;

import pipeline.factory.PipelineCollector;

import app.coroutines.internal.Continuation2;

public final class RetryContinuation extends Continuation2 {
    public PipelineCollector collector;
    public Object result;
    public int label;
    public final JsonConfig owner;

    public RetryContinuation(JsonConfig jsonConfig, Continuation2 continuation) {
        super(continuation);
        this.owner = jsonConfig;
    }

    @Override // app.coroutines.internal.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resume, so retry can tell that this continuation already
        // exists and reuse it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.retry(null, this);
    }
}
