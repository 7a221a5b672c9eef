/*
 * Forwards each value that a Kotlin flow emits to the BraviLin component. The value is cast to a
 * BraviLin model, wrapped in a function object and passed to LazyFactory.update on the component's
 * _pointsFlow.
 */
package arora.multiplatform.components.application.cabinet.components.braviLin;

import reactive.LazyFactory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BraviLinStateCollector implements FlowCollector {
    public final BraviLinComponentImpl component;

    public BraviLinStateCollector(BraviLinComponentImpl component) {
        this.component = component;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // If the flow emits anything that is not a BraviLinComponent.Model, this cast throws
        // ClassCastException and the collection ends with that exception.
        final BraviLinComponent.Model it = (BraviLinComponent.Model) obj;
        LazyFactory.update(component._pointsFlow, new kotlin.collections.a_2(13, it));
        // Returning Unit.INSTANCE tells the coroutine machinery that emit finished without
        // suspending.
        return Unit.INSTANCE;
    }
}
