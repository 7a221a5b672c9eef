/*
 * Forwards a details click to the stored delivery-price component when invoked as a zero-argument
 * function, returning Unit; kind picks a switch branch, but both branches make the same
 * onDetailsClick call.
 */
package app.order.compose;

import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.OrderDeliveryPriceComponent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ComponentCallback implements Function0 {
    public final /* synthetic */ OrderDeliveryPriceComponent deliveryPriceComponent;
    /**
     * Chooses the branch in invoke; 0 and every other value, including negatives, behave alike.
     */
    public final /* synthetic */ int kind;

    public /* synthetic */ ComponentCallback(OrderDeliveryPriceComponent orderDeliveryPriceComponent, int i) {
        this.kind = i;
        this.deliveryPriceComponent = orderDeliveryPriceComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.deliveryPriceComponent.onDetailsClick();
                return Unit.INSTANCE;
            default:
                this.deliveryPriceComponent.onDetailsClick();
                return Unit.INSTANCE;
        }
    }
}
