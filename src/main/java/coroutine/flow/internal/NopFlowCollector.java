/*
 * A shared collector that drops every emitted value and returns Unit at once without suspending.
 */
package coroutine.flow.internal;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NopFlowCollector implements FlowCollector {
    public static final NopFlowCollector instance = new NopFlowCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
