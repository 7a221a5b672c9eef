package mvi.store.cart.galvoNix;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Коллектор для синхронизации состояния между внутренним хранилищем и интерфейсом стора.
 * Записывает каждое полученное состояние в поток состояния хранилища.
 */
public final class GalvoNixStateCollector implements FlowCollector {
    public final CartGalvoNixStore store;

    public GalvoNixStateCollector(CartGalvoNixStore store) {
        this.store = store;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        // The cast has no check, so emitting anything but a GalvoNixStore.State throws
        // ClassCastException before the state flow is touched.
        GalvoNixStore.State state = (GalvoNixStore.State) o;
        MutableStateFlow stateFlow = store.getState();
        Object currentState;
        // Повторяем, пока атомарная замена значения не пройдёт успешно
        do {
            currentState = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(currentState, state));
        return Unit.INSTANCE;
    }
}
