/*
 * Zero-argument callback for the promo-code input component. Kind 0 calls onApply and any other
 * kind calls onDismiss, returning Unit either way so it fits a Kotlin function value.
 */
package promocode.ui;

import arora.multiplatform.components.application.cart.promoCode.input.PromoCodeInputComponent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PromoCodeInputActionLambda implements Function0 {

    public final PromoCodeInputComponent component;
    public final int kind;

    public PromoCodeInputActionLambda(PromoCodeInputComponent promoCodeInputComponent, int kind) {
        this.kind = kind;
        this.component = promoCodeInputComponent;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.component.onApply();
                return Unit.INSTANCE;
            default:
                this.component.onDismiss();
                return Unit.INSTANCE;
        }
    }
}
