/*
 * Binds one additional product to one action on its component, so the resulting no-argument
 * function can be used as a callback. invoke switches on kind: 0 adds the product, 1 decreases its
 * quantity, 2 increases it, and any other value opens it. Each path returns Unit.
 */
package app.ui.card2;

import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent;

import app.cart.additionalproduct.AdditionalProduct;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AdditionalProductAction implements Function0 {
    public final AdditionalProductComponent component;
    /**
     * Values outside 0 to 2 are not rejected; they fall through to openProduct.
     */
    public final int kind;
    public final AdditionalProduct item;

    public AdditionalProductAction(AdditionalProductComponent additionalProductComponent, AdditionalProduct additionalProduct, int kind) {
        this.kind = kind;
        this.component = additionalProductComponent;
        this.item = additionalProduct;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.component.addProduct(this.item);
                break;
            case 1:
                this.component.decreaseQuantity(this.item);
                break;
            case 2:
                this.component.increaseQuantity(this.item);
                break;
            default:
                this.component.openProduct(this.item);
                break;
        }
        return Unit.INSTANCE;
    }
}
