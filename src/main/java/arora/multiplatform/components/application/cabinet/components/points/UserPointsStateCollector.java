/*
 * Collects a flow of user points models and hands each one to LazyFactory.update on the
 * component's stateValue. The model is wrapped in an ActionHandler function object.
 */
package arora.multiplatform.components.application.cabinet.components.points;

import reactive.LazyFactory;

import app.notification.ActionHandler;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UserPointsStateCollector implements FlowCollector {
    public final DefaultUserPointsComponent component;

    public UserPointsStateCollector(DefaultUserPointsComponent defaultUserPointsComponent) {
        this.component = defaultUserPointsComponent;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Non-model emissions throw ClassCastException here, before stateValue is touched.
        final UserPointsComponent.Model it = (UserPointsComponent.Model) obj;
        // The model reaches stateValue only through this ActionHandler instance. Its first
        // constructor argument is passed on exactly as written.
        LazyFactory.update(component.stateValue, new ActionHandler(6, it));
        return Unit.INSTANCE;
    }
}
