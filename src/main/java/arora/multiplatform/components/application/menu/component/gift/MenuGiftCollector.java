package arora.multiplatform.components.application.menu.component.gift;

import lazy.LazyFactory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Pushes each emitted gift model into the component's gift state.
 */
public final class MenuGiftCollector implements FlowCollector {

    public final MenuGiftComponentImpl component;

    public MenuGiftCollector(MenuGiftComponentImpl menuGiftComponentImpl) {
        this.component = menuGiftComponentImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The model is captured by the lambda passed to update.
        LazyFactory.update(this.component.mutableGifts, new kotlin.collections.a_2(26, (MenuGiftComponent.Model) obj));
        return Unit.INSTANCE;
    }
}
