package arora.multiplatform.components.application.menu.component.syroZa;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps each emitted (discounts state, cart state) pair to the discount aggregator model, enabled
 * or disabled, and forwards it into the component's mutable state.
 */
public final class SyroZaCollector implements FlowCollector {

    public final SyroZaComponentImpl component;

    public SyroZaCollector(SyroZaComponentImpl syroZaComponentImpl) {
        this.component = syroZaComponentImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The pair is (discounts state, cart state); the new model is made from it and the model
        // shown, in the lambda used by the update call.
        Pair states = (Pair) obj;
        this.component.getMutableState().update(current -> SyroZaModelKt.syroZaModel(
            (mvi.store.restaurant.syroZa.SyroZaStore.State) states.getFirst(),
            (mvi.store.cart.CartStore.State) states.getSecond(),
            current,
            this.component.getLocalizationLazy().getValue().getTranslations()));
        // Returns the Unit.INSTANCE value after every emission.
        return Unit.INSTANCE;
    }
}
