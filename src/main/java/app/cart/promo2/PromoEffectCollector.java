/*
 * Reacts to cart promo store effects by sending a CopyEvent to ClipboardCopyTool: an error event
 * for a failed activation, and an info event with the localized success text for an applied code.
 * After a success it suspends for 400 ms before it returns; for any other effect it sends nothing
 * and returns Unit.
 */
package app.cart.promo2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.DelayKt;

import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.cart.promo.CartPromoStore;
import mvi.store.cart.promo.PromoActivationErrorEffect;
import mvi.store.cart.promo.PromoActivatedEffect;

import clipboard.ClipboardCopyTool;
import clipboard.CopyEvent;
import clipboard.CopyEventType;

import kotlin.Unit;

public final class PromoEffectCollector implements FlowCollector {

    public final DefaultStockDetailsComponent store;

    public PromoEffectCollector(DefaultStockDetailsComponent defaultStockDetailsComponent) {
        this.store = defaultStockDetailsComponent;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a CartPromoStore.Effect fails this cast; a null passes it, matches
        // neither branch below, and so sends nothing.
        CartPromoStore.Effect effect = (CartPromoStore.Effect) value;
        // Activation errors show their own message, an applied code the stocks' successApplyPromocode, and any
        // other effect maps to null.
        CopyEvent event = (effect instanceof PromoActivationErrorEffect) ? new CopyEvent(((PromoActivationErrorEffect) effect).getMessage(), CopyEventType.ERROR) : effect instanceof PromoActivatedEffect ? new CopyEvent(store.getLocalization().getSuccessApplyPromocode(), CopyEventType.INFO) : null;
        if (event != null) {
            ClipboardCopyTool.INSTANCE.copy(event);
            if (effect instanceof PromoActivatedEffect) {
                Object objB = DelayKt.delay(400L, continuation);
                // When the delay suspends, the suspension marker is handed back so the caller
                // suspends too; otherwise control falls through to Unit.
                if (objB == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objB;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
