/*
 * Binds one GiftMultipleComponentImpl operation to a no-argument callback that is chosen by kind.
 * Kind 0 confirms the gift, 1 closes the dialog, and any other value reloads the gifts. Each
 * branch returns Unit.
 */
package app.gift.callbacks;

import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponentImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class GiftMultipleAction implements Function0 {
    public final GiftMultipleComponentImpl component;
    /**
     * Set once in the constructor, so a given instance always runs the same branch.
     */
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
                // Any kind other than 0 or 1 lands here, so for example both 2 and -1 reload
                // gifts.
                GiftMultipleComponentImpl component = this.component;
                // getClass() fails early with a NullPointerException when getLoading() returns null,
                // before loadGifts runs.
                component.getLoading().getClass();
                component.loadGifts();
                return Unit.INSTANCE;
            }
        }
    }

    public GiftMultipleAction(GiftMultipleComponentImpl component, int kind) {
        this.kind = kind;

        this.component = component;
    }
}
