/*
 * Connects a flow of ticket models to DefaultTicketsComponent. Each emission is cast, wrapped in
 * an EngineFunction and passed to LazyFactory.update on the component's state.
 */
package arora.multiplatform.components.application.cabinet.lotteryTickets;

import reactive.LazyFactory;

import app.httpclient.EngineFunction;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards each emitted tickets model into the component's state, one update per emission.
 */
public final class TicketsStateCollector implements FlowCollector {
    public final DefaultTicketsComponent component;

    public TicketsStateCollector(DefaultTicketsComponent defaultTicketsComponent) {
        this.component = defaultTicketsComponent;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // A non-model emission throws ClassCastException here, and the collection ends with it.
        final TicketsComponent.Model model = (TicketsComponent.Model) obj;
        // getState() is called again on every emission. The first EngineFunction argument is
        // passed on exactly as written.
        LazyFactory.update(component.getState(), new EngineFunction(18, model));
        return Unit.INSTANCE;
    }
}
