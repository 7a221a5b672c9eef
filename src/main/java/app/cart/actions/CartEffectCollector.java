/*
 * Collects cart store effects from a flow. For restore-product, clear-cart-content and
 * change-item-count errors, it hands the error message to the clipboard copy tool as an INFO copy
 * event, and it ignores every other effect. Each emit returns Unit.INSTANCE directly, so
 * collecting never suspends here.
 */
package app.cart.actions;

import clipboard.ClipboardCopyTool;
import clipboard.CopyEvent;

import clipboard.CopyEventType;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.cart.CartStore;
import mvi.store.cart.ChangeItemCountError;
import mvi.store.cart.ClearCartContentError;
import mvi.store.cart.RestoreProductError;

import kotlin.Unit;

public final class CartEffectCollector implements FlowCollector {

    public static final CartEffectCollector instance = new CartEffectCollector();

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything that is not a
        // CartStore.Effect.
        CartStore.Effect effect = (CartStore.Effect) obj;

        // These are independent ifs, not else-if, so an effect matching several types would be
        // copied once per match.
        if (effect instanceof RestoreProductError) {
            ClipboardCopyTool.INSTANCE.copy(new CopyEvent(((RestoreProductError) effect).getMessage(), CopyEventType.INFO));
        }

        if (effect instanceof ClearCartContentError) {
            ClipboardCopyTool.INSTANCE.copy(new CopyEvent(((ClearCartContentError) effect).getMessage(), CopyEventType.INFO));
        }

        if (effect instanceof ChangeItemCountError) {
            ClipboardCopyTool.INSTANCE.copy(new CopyEvent(((ChangeItemCountError) effect).getMessage(), CopyEventType.INFO));
        }

        return Unit.INSTANCE;
    }
}
