/*
 * Captures the arguments of one OrderSummary call so it can be run again. invoke casts its first
 * argument to Composer and calls OrderSummaryKt.OrderSummary with the stored sum component,
 * modifier, delivery-price component, elevation and derived flags, then returns Unit.
 */
package app.order.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.arrays.ComposeNodeHelper;

import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.OrderDeliveryPriceComponent;
import arora.multiplatform.components.application.order.createOrder.orderSum.OrderSumComponent;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class OrderSummaryLambda implements Function2 {
    public final /* synthetic */ int $$change;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ OrderDeliveryPriceComponent $deliveryPriceComponent;
    /**
     * Passed unchanged as OrderSummary's fourth argument.
     */
    public final /* synthetic */ float $elevation;
    public final /* synthetic */ OrderSumComponent $orderSumComponent;

    public OrderSummaryLambda(OrderSumComponent orderSumComponent, Modifier modifier, OrderDeliveryPriceComponent orderDeliveryPriceComponent, float f, int i) {
        this.$orderSumComponent = orderSumComponent;
        this.$modifier = modifier;
        this.$deliveryPriceComponent = orderDeliveryPriceComponent;
        this.$elevation = f;
        this.$$change = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the lowest bit, so a stored value of 6 becomes 7 before
        // updateChangedFlags converts it.
        int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.$$change | 1);
        OrderDeliveryPriceComponent component = this.$deliveryPriceComponent;
        float f = this.$elevation;
        OrderSummaryKt.OrderSummary(this.$orderSumComponent, this.$modifier, component, f, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
