/*
 * Shows toast messages for cart store effects in the gift-multiple component. A NoticeEffect shows
 * the localized notice text with ToastStyle. A ConfirmEffect shows the localized confirmation text
 * with ToastType, then suspends for one second before returning. Any other effect is ignored, and
 * Unit is returned at once.
 */
package app.cart.gift;

import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent;

import feature.application.localization.api.LocalizationProvider;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.cart.CartStore;
import mvi.store.cart.ConfirmEffect;
import mvi.store.cart.NoticeEffect;

import toast.ClipboardCopyTool;
import toast.CopyEvent;
import toast.ToastStyle;
import toast.ToastType;

public final class GiftMultipleEffectCollector implements FlowCollector {

    public final GiftMultipleComponent owner;

    public GiftMultipleEffectCollector(GiftMultipleComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything that is not a
        // CartStore.Effect.
        CartStore.Effect effect = (CartStore.Effect) value;
        final boolean b = effect instanceof NoticeEffect;
        final GiftMultipleComponent owner = this.owner;
        if (b) {
            // Translations come from the component's lazy provider on every effect; the first read
            // initializes it.
            ClipboardCopyTool.show(new CopyEvent(((LocalizationProvider) ((Lazy) owner.localizationProvider).getValue()).getTranslations().giftMultiple.notice, ToastStyle.INSTANCE, 4));
        }
        if (effect instanceof ConfirmEffect) {
            ClipboardCopyTool.show(new CopyEvent(((LocalizationProvider) ((Lazy) owner.localizationProvider).getValue()).getTranslations().giftMultiple.confirmation, ToastType.INSTANCE, 4));
            // emit does not return until the 1000 ms delay ends, so the flow waits before
            // delivering the next effect. If the delay suspends, COROUTINE_SUSPENDED goes back to
            // the caller, which resumes later.
            final Object b3 = DelayKt.delay(1000L, continuation);
            if (b3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return b3;
            }
        }
        return Unit.INSTANCE;
    }
}
