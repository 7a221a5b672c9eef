/*
 * Collects a flow of gift-multiple models and passes each to LazyFactory.update on the component's
 * stateValue. The model is wrapped in a ChangeProductDispatcher.
 */
package arora.multiplatform.components.application.cart.giftMultiple;

import reactive.LazyFactory;

import app.cart.ChangeProductDispatcher;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class GiftMultipleStateCollector implements FlowCollector {
    public final GiftMultipleComponentImpl component;

    public GiftMultipleStateCollector(GiftMultipleComponentImpl giftMultipleComponentImpl) {
        this.component = giftMultipleComponentImpl;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // An emission of any other type throws ClassCastException before stateValue is touched.
        final GiftMultipleComponent.Model it = (GiftMultipleComponent.Model) obj;
        // Each emission produces exactly one update call. The dispatcher's first argument is
        // passed on exactly as written.
        LazyFactory.update(component.stateValue, new ChangeProductDispatcher(9, it));
        return Unit.INSTANCE;
    }
}
