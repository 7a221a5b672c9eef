/*
 * A flow operator that keeps a three-argument transform and runs collection through
 * TransformCollectBlock inside coroutineScope. create builds a new operator with the same
 * transform and upstream flow but a new context, capacity and key. The transform is stored as g_2
 * and cast back to Function3 whenever a copy is made.
 */
package coroutine.flow.internal;

import options.CoroutineContextKey;

import app.coroutines.internal.g_2;

import app.coroutine3.CoroutineState;

import app.coroutines3.ScopeKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelFlowTransform extends FlowOperatorBase {

    public final g_2 transform;

    public ChannelFlowTransform(Function3 transform, Flow flow, CoroutineContext coroutineContext, int capacity, CoroutineContextKey contextKey) {
        super(flow, coroutineContext, capacity, contextKey);
        // The cast throws ClassCastException unless the function passed in is a g_2, so callers
        // must pass one.
        this.transform = (g_2) transform;
    }

    @Override
    public final ConfigurableFlow create(CoroutineContext coroutineContext, int capacity, CoroutineContextKey contextKey) {
        return new ChannelFlowTransform((Function3) this.transform, this.flow, coroutineContext, capacity, contextKey);
    }

    @Override
    public final Object collectTo(FlowCollector flowCollector, Continuation continuation) {
        // The block gets this operator, for its transform and flow, and the target collector. A
        // suspended scope returns the marker; otherwise the result becomes Unit.INSTANCE.
        Object result = ScopeKt.coroutineScope(new TransformCollectBlock(this, flowCollector, null), continuation);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
