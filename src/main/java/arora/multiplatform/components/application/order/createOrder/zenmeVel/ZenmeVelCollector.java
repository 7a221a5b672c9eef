/*
 * Collects ZenmeVelComponent models and passes each one, with the component's mutableState, to
 * LazyFactory.update.
 */
package arora.multiplatform.components.application.order.createOrder.zenmeVel;

import lazy.LazyFactory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ZenmeVelCollector implements FlowCollector {

    public final ZenmeVelComponentImpl component;

    public ZenmeVelCollector(ZenmeVelComponentImpl zenmeVelComponentImpl) {
        this.component = zenmeVelComponentImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The model is cast before the function object is built, so a value of another type throws
        // ClassCastException and the state stays unchanged.
        LazyFactory.update(this.component.mutableState, new kotlin.collections.a_2(22, (ZenmeVelComponent.Model) obj));
        // Returns the Unit.INSTANCE value after every emission.
        return Unit.INSTANCE;
    }
}
