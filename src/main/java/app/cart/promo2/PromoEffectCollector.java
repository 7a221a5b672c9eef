package app.cart.promo2;

import app.coroutine3.CoroutineState;

import app.coroutines3.DelayKt;

import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.cart.promo.CartPromoStore;
import mvi.store.cart.promo.PromoActivationErrorEffect;
import mvi.store.cart.promo.PromoNoticeEffect;

import toast.ClipboardCopyTool;
import toast.CopyEvent;
import toast.ToastStyle;
import toast.ToastType;

import kotlin.Unit;

/**
 * Turns cart promo effects into toast events posted through ClipboardCopyTool.
 */
public final class PromoEffectCollector implements FlowCollector {

    public final DefaultStockDetailsComponent store;

    public PromoEffectCollector(DefaultStockDetailsComponent defaultStockDetailsComponent) {
        this.store = defaultStockDetailsComponent;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        CartPromoStore.Effect effect = (CartPromoStore.Effect) value;
        // Activation errors show their own message, notices show the store's promoMessage, and any
        // other effect maps to null.
        CopyEvent event = (effect instanceof PromoActivationErrorEffect) ? new CopyEvent(((PromoActivationErrorEffect) effect).message, ToastStyle.INSTANCE, 4) : effect instanceof PromoNoticeEffect ? new CopyEvent(store.strings.promoMessage, ToastType.INSTANCE, 4) : null;
        // Effects with no event are skipped without posting or delaying.
        if (event != null) {
            ClipboardCopyTool.post(event);
            if (effect instanceof PromoNoticeEffect) {
                // After a notice the collector waits 400 ms before taking the next effect.
                Object objB = DelayKt.delay(400L, continuation);
                // If the delay suspends, the suspension marker must be returned so the caller
                // suspends too.
                if (objB == CoroutineState.COROUTINE_SUSPENDED) {
                    return objB;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
