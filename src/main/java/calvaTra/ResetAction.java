package calvaTra;

import address.selection.DeliveryAddressSelectComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * One class covers two actions picked by kind: 0 calls goBack on the target, and any other value
 * calls addAddress. Both return Unit.INSTANCE.
 */
public final class ResetAction implements Function0 {
    public final int kind;
    public final DeliveryAddressSelectComponent target;

    public ResetAction(DeliveryAddressSelectComponent deliveryAddressSelectComponent, int i) {
        this.kind = i;
        this.target = deliveryAddressSelectComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DeliveryAddressSelectComponent deliveryAddressSelectComponent = this.target;
                deliveryAddressSelectComponent.goBack();
                return Unit.INSTANCE;
            default:
                this.target.addAddress();
                return Unit.INSTANCE;
        }
    }
}
