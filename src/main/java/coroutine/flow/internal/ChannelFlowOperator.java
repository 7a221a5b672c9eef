/*
 * A flow operator that collects its upstream flow straight into the given collector, with no added
 * step. create copies the operator onto the same upstream flow with a new context, capacity and
 * key. Base-class code supplies these settings and the flow field.
 */
package coroutine.flow.internal;

import options.CoroutineContextKey;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.coroutine3.CoroutineState;

import kotlin.Unit;

public final class ChannelFlowOperator extends FlowOperatorBase {

    public ChannelFlowOperator(Flow flow, CoroutineContext coroutineContext, int capacity, CoroutineContextKey contextKey) {
        super(flow, coroutineContext, capacity, contextKey);
    }

    @Override
    public final ConfigurableFlow create(CoroutineContext coroutineContext, int capacity, CoroutineContextKey contextKey) {
        // The upstream flow is shared, not copied; only the context, capacity and key change.
        return new ChannelFlowOperator(this.flow, coroutineContext, capacity, contextKey);
    }

    @Override
    public final Flow getFlow() {
        return this.flow;
    }

    @Override
    public final Object collectTo(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.flow.collect(flowCollector, continuation);
        // The suspension marker must pass through unchanged so the caller suspends. Any other
        // completed result is reported as Unit.INSTANCE.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
