package cart.quarter;

import app.coroutine3.CoroutineState;

import Fd.I_2;

import messages.ClipboardCopyTool;
import messages.CopyEvent;
import messages.ErrorKind;
import messages.InfoKind;

import mvi.store.cart.AddToCartError;
import mvi.store.cart.CartRemoveRequested;
import mvi.store.cart.CartStore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Turns cart store effects into user messages; effects of other types are ignored.
 */
public final class CartEffectCollector implements FlowCollector {
    public final CartComponent cartComponent;

    public CartEffectCollector(CartComponent cartComponent) {
        this.cartComponent = cartComponent;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        CartStore.Effect effect = (CartStore.Effect) value;
        CartComponent cartComponent = this.cartComponent;
        if (effect instanceof AddToCartError) {
            ClipboardCopyTool.post(new CopyEvent(cartComponent.getLocalization().getStrings().cart.addToCartError, ErrorKind.INSTANCE, 4));
        }
        // The remove branch posts a message and then waits one second before the collector can
        // take the next effect.
        if (effect instanceof CartRemoveRequested) {
            ClipboardCopyTool.post(new CopyEvent(cartComponent.getLocalization().getStrings().cart.removeRequested, InfoKind.INSTANCE, 4));
            // The suspension marker must be returned as-is so the one second delay actually
            // suspends this coroutine.
            Object result = I_2.b(1000L, continuation);
            return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
