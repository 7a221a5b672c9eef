/*
 * Collects a flow of notification models and stores each one in the component's Decompose mutable
 * value. Observers of mutableState therefore see every emitted model in order.
 */
package arora.multiplatform.components.application.cabinet.components.notifications;

import com.arkivanov.decompose.value.MutableValueExtKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NotificationsStateCollector implements FlowCollector {
    public final DefaultNotificationsComponent component;

    public NotificationsStateCollector(DefaultNotificationsComponent defaultNotificationsComponent) {
        this.component = defaultNotificationsComponent;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        final NotificationsComponent.Model it = (NotificationsComponent.Model) obj;
        // Decompose's update extension applies the function to the current value and stores the
        // result. Here the function returns the emitted model unchanged, so the state simply
        // becomes that model.
        MutableValueExtKt.update(component.mutableState, old -> it);
        return Unit.INSTANCE;
    }
}
