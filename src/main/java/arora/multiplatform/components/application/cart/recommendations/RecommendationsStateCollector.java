/*
 * Collects a flow of recommendation models and forwards each to the component's stateFlow through
 * LazyFactory.update. An emission is skipped when it is the very object already returned by the
 * component's state.
 */
package arora.multiplatform.components.application.cart.recommendations;

import app.order.callback.ComponentLambda;

import reactive.LazyFactory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RecommendationsStateCollector implements FlowCollector {
    public final RecommendationsComponentImpl component;

    public RecommendationsStateCollector(RecommendationsComponentImpl recommendationsComponentImpl) {
        this.component = recommendationsComponentImpl;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The local named component holds the emitted model, not the component. The component
        // itself is read through this.component on the next line.
        RecommendationsComponent.Model component = (RecommendationsComponent.Model) obj;
        final RecommendationsComponentImpl recommendationsComponentImpl = this.component;
        // Only push the model when it differs from the current one.
        if (component != recommendationsComponentImpl.state.m()) {
            // The check above uses reference inequality, so a new object that equals the current
            // model is still forwarded. Only the identical instance is skipped.
            ComponentLambda lambda = new ComponentLambda(3, component);
            // The skip test reads state.m(), while the update goes to stateFlow. Both holders are
            // involved whenever a model is forwarded.
            LazyFactory.update(recommendationsComponentImpl.stateFlow, lambda);
        }
        return Unit.INSTANCE;
    }
}
