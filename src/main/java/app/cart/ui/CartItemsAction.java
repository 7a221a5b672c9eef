/*
 * Adapts a cart items component into a no-argument Kotlin callback that carries no item. Its fixed
 * action code picks the cart-wide operation triggered on each invoke.
 */
package app.cart.ui;

import arora.multiplatform.components.application.cart.cartItems.CartItemsComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CartItemsAction implements Function0 {
    public final CartItemsComponent component;
    public final int action;

    public CartItemsAction(CartItemsComponent cartItemsComponent, int action) {
        this.action = action;
        this.component = cartItemsComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 to 2 show the product change, clear the cart and proceed to checkout. Any other
        // code, including negatives, clears the selection.
        switch (this.action) {
            case 0:
                this.component.showChangeProduct();
                return Unit.INSTANCE;
            case 1:
                this.component.clearCart();
                return Unit.INSTANCE;
            case 2:
                this.component.proceedCheckout();
                return Unit.INSTANCE;
            default:
                this.component.clearSelection();
                return Unit.INSTANCE;
        }
    }
}
