/*
 * Maps a kind number to one action on a ProductDetailsComponent. 0 starts observing, 1 and 4
 * refresh the selection, and 2 launches a QuantityStepper with argument 3 on the component's
 * stateHolder. 3 launches a QuantityStepper with argument 2, but only while the product quantity
 * is above 1. Any other kind refreshes the product, and every branch returns Unit.
 */
package app.recipe.detail;

import app.lazy.LazyFactory;

import app.product.ProductData;
import app.product.ProductDetailsComponent;
import app.product.ResultState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ScreenActionLambda implements Function0 {
    public final /* synthetic */ ProductDetailsComponent $component;
    public final /* synthetic */ int kind;

    public ScreenActionLambda(ProductDetailsComponent productDetailsComponent, int i) {
        this.kind = i;
        this.$component = productDetailsComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$component.startObserving();
                return Unit.INSTANCE;
            case 1:
                this.$component.refreshSelection();
                return Unit.INSTANCE;
            case 2:
                LazyFactory.launch(this.$component.stateHolder, new QuantityStepper(this.$component, 3));
                return Unit.INSTANCE;
            case 3:
                final ProductDetailsComponent productDetailsComponent = this.$component;
                final int i = 2;
                // Casts the current state to ResultState and then to ProductData; any other state
                // type makes the cast throw ClassCastException.
                ResultState resultState = (ResultState) productDetailsComponent.stateHolderAlias.getValue();
                // With a quantity of 1 nothing is launched; with 2 the stepper starts.
                if (((ProductData) resultState).product.quantity > 1) {
                    LazyFactory.launch(productDetailsComponent.stateHolder, new QuantityStepper(productDetailsComponent, i));
                }
                return Unit.INSTANCE;
            case 4:
                this.$component.refreshSelection();
                return Unit.INSTANCE;
            default:
                this.$component.refreshProduct();
                return Unit.INSTANCE;
        }
    }
}
