/*
 * Collects a flow of cart points models and passes each to LazyFactory.update on the component's
 * models holder. The model is wrapped in a ChangeProductDispatcher.
 */
package arora.multiplatform.components.application.cart.points;

import reactive.LazyFactory;

import app.cart.ChangeProductDispatcher;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CartPointsStateCollector implements FlowCollector {
    public final DefaultCartPointsComponent component;

    public CartPointsStateCollector(DefaultCartPointsComponent defaultCartPointsComponent) {
        this.component = defaultCartPointsComponent;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not a CartPointsComponent.Model fails this cast with ClassCastException,
        // and the collection ends with it.
        final CartPointsComponent.Model model = (CartPointsComponent.Model) obj;
        // The update runs once per emission, in emission order. The dispatcher's first argument is
        // passed on exactly as written.
        LazyFactory.update(component.models, new ChangeProductDispatcher(19, model));
        return Unit.INSTANCE;
    }
}
