/*
 * Bridges a points-details flow to DefaultPointsDetailsComponent. Each emission runs synchronously
 * inside emit, and emit returns Unit without suspending.
 */
package arora.multiplatform.components.application.cabinet.components.points.details;

import reactive.LazyFactory;

import app.notification.ActionHandler;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Prints each points-details model to standard output, then forwards it into the component's model.
 */
public final class PointsDetailsStateCollector implements FlowCollector {
    public final DefaultPointsDetailsComponent component;

    public PointsDetailsStateCollector(DefaultPointsDetailsComponent defaultPointsDetailsComponent) {
        this.component = defaultPointsDetailsComponent;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        final PointsDetailsComponent.Model it = (PointsDetailsComponent.Model) obj;
        // The text comes from the model's own toString. It is printed before the update, so the
        // line appears even if the update then throws.
        StringBuilder append = new StringBuilder().append("Points details state ");
        System.out.println((Object) append.append(it).toString());
        // getModel() is called again on every emission, so the update always targets whatever
        // holder the component returns at that moment.
        LazyFactory.update(component.getModel(), new ActionHandler(10, it));
        return Unit.INSTANCE;
    }
}
