package coroutine.flow.internal;

import app.coroutine3.CoroutineState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adapts a ProducerScope to FlowCollector, so each emitted value is sent into the scope's channel.
 */
public final class ProducerScopeCollector implements FlowCollector {

    public final ProducerScope producerScope;

    public ProducerScopeCollector(ProducerScope producerScope) {
        this.producerScope = producerScope;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = producerScope.send(value, continuation);
        // The suspension marker must be passed through unchanged so the caller suspends. Any
        // completed send collapses to the single unit value Unit.INSTANCE.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
