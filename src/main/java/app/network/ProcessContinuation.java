/*
 * Continuation for JsonConfig.process that keeps the collector, context, flow, last result and
 * step label between suspensions, then re-enters process with itself on resume.
 */
package app.network;

import kotlin.coroutines.CoroutineContext;

import pipeline.factory.PipelineCollector;

import streams.FlowSource;

import app.coroutines.internal.Continuation2;

public final class ProcessContinuation extends Continuation2 {
    public PipelineCollector collector;
    public CoroutineContext coroutineContext;
    public FlowSource flow;
    public Object result;
    public int label;
    public final JsonConfig owner;

    public ProcessContinuation(JsonConfig jsonConfig, Continuation2 continuation) {
        super(continuation);
        this.owner = jsonConfig;
    }

    @Override // app.coroutines.internal.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags this object as a resumed call, following the Kotlin
        // suspend-function convention of reusing the continuation rather than making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, null, this);
    }
}
