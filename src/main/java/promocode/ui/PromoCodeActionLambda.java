/*
 * Zero-argument callback that forwards to the promo-code component according to kind. Kind 0
 * clears, kind 1 opens the input, and 2 or any other value closes it. It returns Unit so it can
 * serve as a Kotlin function value.
 */
package promocode.ui;

import arora.multiplatform.components.application.cart.promoCode.PromoCodeComponent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PromoCodeActionLambda implements Function0 {

    public final PromoCodeComponent component;
    public final int kind;

    public PromoCodeActionLambda(PromoCodeComponent promoCodeComponent, int kind) {
        this.kind = kind;
        this.component = promoCodeComponent;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.component.clear();
                return Unit.INSTANCE;
            case 1:
                this.component.openInput();
                return Unit.INSTANCE;
            case 2:
                this.component.close();
                return Unit.INSTANCE;
            // Any kind above 2 also closes, so unknown values still reach a component call.
            default:
                this.component.close();
                return Unit.INSTANCE;
        }
    }
}
