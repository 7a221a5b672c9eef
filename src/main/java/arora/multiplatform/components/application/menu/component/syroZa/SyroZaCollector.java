package arora.multiplatform.components.application.menu.component.syroZa;

import lazy.LazyFactory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards each emitted discount aggregator model, enabled or disabled, into the component's
 * mutable state.
 */
public final class SyroZaCollector implements FlowCollector {

    public final SyroZaComponentImpl component;

    public SyroZaCollector(SyroZaComponentImpl syroZaComponentImpl) {
        this.component = syroZaComponentImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The new model is handed to the lambda used by the update call.
        LazyFactory.update(this.component.mutableState, new kotlin.collections.a_2(20, (SyroZaComponent.Model) obj));
        // Returns the Unit.INSTANCE value after every emission.
        return Unit.INSTANCE;
    }
}
