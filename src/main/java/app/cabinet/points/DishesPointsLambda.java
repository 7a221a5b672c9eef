/*
 * Computes one of three results for a BraviLinComponentImpl, chosen by the variant fixed at
 * construction: the cart total, the user's points, or closing the owner.
 */
package app.cabinet.points;

import kotlin.Unit;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import app.order3.Price;
import app.cart4.CartProduct;

import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinComponentImpl;

import mvi.store.cart.CartStore;
import mvi.store.user.userPoints.UserPointsStore;

public final class DishesPointsLambda implements Function0 {
    public final int variant;
    public final BraviLinComponentImpl owner;

    public DishesPointsLambda(BraviLinComponentImpl braviLinComponentImpl, int i) {
        this.variant = i;
        this.owner = braviLinComponentImpl;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 read the current store snapshot on each call, so repeated calls follow
        // the latest state; any other value closes the owner.
        switch (this.variant) {
            case 0: {
                // cart total: sum of price times quantity over all cart products
                Iterator iterator = ((CartStore.State) this.owner.getCartStore().getState().getValue()).getData().items.iterator();
                double total = 0.0;
                while (iterator.hasNext()) {
                    CartProduct product = (CartProduct) iterator.next();
                    Price price = product.price;
                    double quantity = product.quantity;
                    // Each product adds unit price times quantity, e.g. price 2.5 with quantity 4
                    // adds 10.0; an empty cart returns 0.0.
                    total += price.value * quantity;
                }
                return total;
            }
            case 1:
                // Returns the points field of the current user points data unchanged.
                return ((UserPointsStore.State) this.owner.getUserPointsStore().getState().getValue()).getData().points;
            default: {
                this.owner.close();
                // The close path still returns Unit, so invoke yields a value on every branch.
                return Unit.INSTANCE;
            }
        }
    }
}
