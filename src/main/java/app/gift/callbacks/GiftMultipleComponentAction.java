/*
 * Binds a GiftMultipleComponent operation to a no-argument callback. Kind 0 confirms the gift, 1
 * closes the dialog, and any other kind reloads the gifts, returning Unit in every case.
 */
package app.gift.callbacks;

import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class GiftMultipleComponentAction implements Function0 {
    public final GiftMultipleComponent component;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.component.confirmGift();
                return Unit.INSTANCE;
            }

            case 1: {
                this.component.closeDialog();
                return Unit.INSTANCE;
            }

            default: {
                GiftMultipleComponent component = this.component;
                // If getLoading() returns null, calling getClass() on it throws a
                // NullPointerException, so loadGifts is never reached in that case.
                component.getLoading().getClass();
                component.loadGifts();
                return Unit.INSTANCE;
            }
        }
    }

    public GiftMultipleComponentAction(GiftMultipleComponent component, int kind) {
        this.kind = kind;

        this.component = component;
    }
}
