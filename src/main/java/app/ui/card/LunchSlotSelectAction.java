/*
 * Acts as a no-argument callback that selects the stored slot product on the stored lunch slot
 * component. It returns Unit after the call.
 */
package app.ui.card;

import app.lunch.SlotProduct;

import arora.multiplatform.components.application.menu.productDetails.lunch.LunchSlotProductsSelectComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LunchSlotSelectAction implements Function0 {
    public final int kind;
    public final LunchSlotProductsSelectComponent component;
    public final SlotProduct slot;

    public LunchSlotSelectAction(LunchSlotProductsSelectComponent component, SlotProduct slot, int kind) {
        this.kind = kind;
        this.component = component;
        this.slot = slot;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same selectProduct call, so kind 0 and any other value give the
        // same result.
        switch (this.kind) {
            case 0:
                this.component.selectProduct(this.slot);
                return Unit.INSTANCE;
            default:
                this.component.selectProduct(this.slot);
                return Unit.INSTANCE;
        }
    }
}
