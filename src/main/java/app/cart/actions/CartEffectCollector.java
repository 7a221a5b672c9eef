package app.cart.actions;

import clipboard.ClipboardCopyTool;
import clipboard.CopyEvent;

import flows.EventFlow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.cart.CartStore;
import mvi.store.cart.ChangeItemCountError;
import mvi.store.cart.ClearCartContentError;
import mvi.store.cart.RestoreProductError;

import kotlin.Unit;

/**
 * One shared, stateless collector. Each of the three error effects posts its message as a
 * CopyEvent. Any other effect is ignored, and the result is always Unit.
 */
public final class CartEffectCollector implements FlowCollector {

    public static final CartEffectCollector instance = new CartEffectCollector();

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // A null value passes the cast and matches no branch, so it is ignored. A value of another
        // type throws ClassCastException.
        CartStore.Effect effect = (CartStore.Effect) obj;

        if (effect instanceof RestoreProductError) {
            String str = ((RestoreProductError) effect).message;
            EventFlow eventFlow = ClipboardCopyTool.flow;
            ClipboardCopyTool.post(new CopyEvent(str, null, 6));
        }

        if (effect instanceof ClearCartContentError) {
            String str2 = ((ClearCartContentError) effect).message;
            EventFlow eventFlow2 = ClipboardCopyTool.flow;
            ClipboardCopyTool.post(new CopyEvent(str2, null, 6));
        }

        if (effect instanceof ChangeItemCountError) {
            String str3 = ((ChangeItemCountError) effect).message;
            EventFlow eventFlow3 = ClipboardCopyTool.flow;
            ClipboardCopyTool.post(new CopyEvent(str3, null, 6));
        }

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
