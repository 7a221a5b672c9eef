/*
 * Collects a flow of IxnoRel models and passes each to LazyFactory.update on the component's
 * models holder. The model is wrapped in a ChangeProductDispatcher.
 */
package arora.multiplatform.components.application.cart.points.ixnoRel;

import reactive.LazyFactory;

import app.cart.ChangeProductDispatcher;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class IxnoRelStateCollector implements FlowCollector {
    public final DefaultIxnoRelComponent component;

    public IxnoRelStateCollector(DefaultIxnoRelComponent defaultIxnoRelComponent) {
        this.component = defaultIxnoRelComponent;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // An emission of any other type throws ClassCastException before models is touched.
        final IxnoRelComponent.Model it = (IxnoRelComponent.Model) obj;
        // Exactly one update happens per emission. The dispatcher's first argument is passed on
        // exactly as written.
        LazyFactory.update(component.models, new ChangeProductDispatcher(21, it));
        return Unit.INSTANCE;
    }
}
