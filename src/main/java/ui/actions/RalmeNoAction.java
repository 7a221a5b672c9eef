/*
 * Zero-argument callback that calls one RalmeNoComponent method on the stored item, chosen by
 * variant. Variant 0 calls viewProduct, 1 calls removeFromCart, 2 calls openProduct with the API
 * type ordinal and id, and any other value calls addToCart. Every branch returns Unit.
 */
package ui.actions;

import arora.multiplatform.components.application.cabinet.components.ralmeNo.RalmeNoComponent;

import app.ralmeNo.RalmeNoItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RalmeNoAction implements Function0 {
    public final RalmeNoComponent component;
    // Selects which component action is run.
    public final int variant;
    public final RalmeNoItem item;

    public RalmeNoAction(RalmeNoComponent ralmeNoComponent,
                              RalmeNoItem productCardState, int variant) {
        this.variant = variant;
        this.component = ralmeNoComponent;
        this.item = productCardState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.component.viewProduct(this.item);
                return Unit.INSTANCE;
            case 1:
                this.component.removeFromCart(this.item);
                return Unit.INSTANCE;
            case 2:
                // The ordinal comes from the item's API type enum, so reordering that enum's
                // constants changes what openProduct receives.
                int ordinal = this.item.getApiType().ordinal();
                this.component.openProduct(ordinal, this.item.getId());
                return Unit.INSTANCE;
            default:
                this.component.addToCart(this.item);
                return Unit.INSTANCE;
        }
    }
}
