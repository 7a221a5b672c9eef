/*
 * Base type for delivery-resolution results. Each subclass must supply the address it concerns.
 */
package app.delivery4;

import address.AddressBase;

public abstract class DeliveryState {
    public abstract AddressBase getDeliveryAddress();
}
