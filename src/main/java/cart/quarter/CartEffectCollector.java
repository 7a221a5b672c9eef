/*
 * Collects cart store effects and turns two of them into localized clipboard copy events. An
 * add-to-cart error yields an ERROR event. A removal request yields an INFO event carrying the
 * add-to-cart success message, then waits one second before the collector finishes. Effects of any
 * other type are ignored and complete at once.
 */
package cart.quarter;

import clipboard.ClipboardCopyTool;
import clipboard.CopyEvent;
import clipboard.CopyEventType;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.DelayKt;

import mvi.store.cart.AddToCartError;
import mvi.store.cart.CartRemoveRequested;
import mvi.store.cart.CartStore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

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
            ClipboardCopyTool.INSTANCE.copy(new CopyEvent(cartComponent.getLocalization().getTranslations().getAppMessages().getAddToCartError(), CopyEventType.ERROR));
        }
        if (effect instanceof CartRemoveRequested) {
            ClipboardCopyTool.INSTANCE.copy(new CopyEvent(cartComponent.getLocalization().getTranslations().getAppMessages().getAddToCartSuccess(), CopyEventType.INFO));
            // Waits 1000 ms; the suspension marker is passed up so the caller resumes later, and
            // otherwise Unit signals the emission is done.
            Object result = DelayKt.delay(1000L, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
