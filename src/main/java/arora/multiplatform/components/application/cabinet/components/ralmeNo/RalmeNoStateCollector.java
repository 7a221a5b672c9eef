/*
 * Collects a flow of RalmeNo models and hands each to LazyFactory.update on the component's
 * stateHolder. The model is wrapped in an EngineFunction object.
 */
package arora.multiplatform.components.application.cabinet.components.ralmeNo;

import reactive.LazyFactory;

import app.httpclient.EngineFunction;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RalmeNoStateCollector implements FlowCollector {
    public final DefaultRalmeNoComponent component;

    public RalmeNoStateCollector(DefaultRalmeNoComponent defaultRalmeNoComponent) {
        this.component = defaultRalmeNoComponent;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // An emission of any other type fails this cast with ClassCastException, and the
        // collection ends with that exception.
        final RalmeNoComponent.Model it = (RalmeNoComponent.Model) obj;
        // Each emission causes exactly one update call. Its first constructor argument is passed
        // on exactly as written.
        LazyFactory.update(component.stateHolder, new EngineFunction(17, it));
        return Unit.INSTANCE;
    }
}
