/*
 * Keeps the suspended state of StateMapper.emit: on resume it stores the outcome, marks label and
 * calls emit again with itself, so emit can continue from its saved step.
 */
package app.cache.query;

import app.coroutines.internal.Continuation2;
import app.promocode.StateMapper;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends Continuation2 {
    /**
     * Collector held across a suspension point.
     */
    public FlowCollector L$0;
    public int label;
    public final StateMapper owner;
    public Object result;

    public FlowCollectContinuation(StateMapper mapper, Continuation continuation) {
        this.owner = mapper;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
