package mvi.store.cart.galvoNix;

import Id.U_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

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
        U_2 stateFlow = store.mutableState;
        Object currentState;
        // Повторяем, пока атомарная замена значения не пройдёт успешно
        do {
            currentState = stateFlow.getValue();
        } while (!stateFlow.c(currentState, state));
        return Unit.INSTANCE;
    }
}
