/*
 * Receives donation models from a flow and hands each to LazyFactory.update with the component's
 * state, wrapped in a ComponentLambda built from the constant 10 and the model.
 */
package arora.multiplatform.components.application.order.createOrder.developDonate;

import app.order.callback.ComponentLambda;

import lazy.LazyFactory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards each emitted donation model into the component's state.
 */
public final class DevelopDonateCollector implements FlowCollector {

    public final DevelopDonateComponentImpl component;

    public DevelopDonateCollector(DevelopDonateComponentImpl developDonateComponentImpl) {
        this.component = developDonateComponentImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // getState() is called on every emission, and a value that is not a
        // DevelopDonateComponent.Model fails the cast before any update.
        LazyFactory.update(this.component.getState(), new ComponentLambda(10, (DevelopDonateComponent.Model) obj));
        // Returns the Unit.INSTANCE value after every emission.
        return Unit.INSTANCE;
    }
}
