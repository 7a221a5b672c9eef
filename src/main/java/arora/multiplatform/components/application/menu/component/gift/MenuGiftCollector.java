package arora.multiplatform.components.application.menu.component.gift;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps each emitted (gift state, cart state) pair to the gift model and pushes it into the
 * component's gift state.
 */
public final class MenuGiftCollector implements FlowCollector {

    public final MenuGiftComponentImpl component;

    public MenuGiftCollector(MenuGiftComponentImpl menuGiftComponentImpl) {
        this.component = menuGiftComponentImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The pair is (gift state, cart state); the model is captured by the lambda passed to update.
        Pair states = (Pair) obj;
        MenuGiftComponent.Model model = MenuGiftModelKt.menuGiftModel((mvi.store.cart.galvoNix.GalvoNixStore.State) states.getFirst(), (mvi.store.cart.CartStore.State) states.getSecond());
        this.component.getMutableGifts().update(current -> model);
        return Unit.INSTANCE;
    }
}
