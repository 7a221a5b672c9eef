/*
 * Wraps one cart item and its items component in a no-argument Kotlin callback, so it can be
 * passed where a Function0 is expected. The action code fixed at construction picks which
 * component operation runs on that item when the callback fires.
 */
package app.cart.ui;

import app.cart.actions.CartItem;

import arora.multiplatform.components.application.cart.cartItems.CartItemsComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CartItemItemAction implements Function0 {
    public final CartItem item;
    public final CartItemsComponent component;
    public final int action;

    public CartItemItemAction(int action, CartItem cartItem, CartItemsComponent cartItemsComponent) {
        this.action = action;
        this.component = cartItemsComponent;
        this.item = cartItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Action 0 selects the product and 1 increases the quantity. Every other value, not only
        // 2, falls to the decrease branch.
        switch (this.action) {
            case 0:
                this.component.selectProduct(this.item);
                return Unit.INSTANCE;
            case 1:
                this.component.increaseQuantity(this.item);
                return Unit.INSTANCE;
            default:
                this.component.decreaseQuantity(this.item);
                return Unit.INSTANCE;
        }
    }
}
