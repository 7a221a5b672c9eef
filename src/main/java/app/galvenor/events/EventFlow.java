/*
 * Flow that wraps an EventSource: each collector is wrapped in an
 * address.selection.LazyInitializer together with the handler and the trigger list, and the source
 * is then collected into that wrapper.
 */
package app.galvenor.events;

import flows.EventSource;

import app.coroutine3.CoroutineState;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class EventFlow implements Flow {
    public final LazyInitializer $handler;
    public final List $triggers;
    public final EventSource this$0;

    public EventFlow(EventSource eventSource, LazyInitializer lazyInitializer, List list) {
        this.this$0 = eventSource;
        this.$handler = lazyInitializer;
        this.$triggers = list;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objA = this.this$0.collect(new address.selection.LazyInitializer(flowCollector, this.$handler, this.$triggers, 6), continuation);
        // The suspension marker is passed up unchanged so the caller suspends as well; any other
        // result is reported as Unit.
        return objA == CoroutineState.COROUTINE_SUSPENDED ? objA : Unit.INSTANCE;
    }
}
