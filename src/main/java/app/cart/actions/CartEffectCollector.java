package app.cart.actions;

import clipboard.ClipboardCopyTool;
import clipboard.CopyEvent;

import clipboard.CopyEventType;

import kotlinx.coroutines.flow.SharedFlow;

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
            String str = ((RestoreProductError) effect).getMessage();
            SharedFlow eventFlow = ClipboardCopyTool.INSTANCE.getEvents();
            ClipboardCopyTool.INSTANCE.copy(new CopyEvent(str, CopyEventType.INFO));
        }

        if (effect instanceof ClearCartContentError) {
            String str2 = ((ClearCartContentError) effect).getMessage();
            SharedFlow eventFlow2 = ClipboardCopyTool.INSTANCE.getEvents();
            ClipboardCopyTool.INSTANCE.copy(new CopyEvent(str2, CopyEventType.INFO));
        }

        if (effect instanceof ChangeItemCountError) {
            String str3 = ((ChangeItemCountError) effect).getMessage();
            SharedFlow eventFlow3 = ClipboardCopyTool.INSTANCE.getEvents();
            ClipboardCopyTool.INSTANCE.copy(new CopyEvent(str3, CopyEventType.INFO));
        }

        return Unit.INSTANCE;
    }
}
