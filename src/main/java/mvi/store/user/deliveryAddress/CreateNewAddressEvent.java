/*
 * Carries a map address for the delivery address store to create, and that address alone decides
 * equality, hash and text.
 */
package mvi.store.user.deliveryAddress;

import address.MapAddress;

public final class CreateNewAddressEvent implements DeliveryAddressStore.Event {
    public final MapAddress deliveryAddress;

    public CreateNewAddressEvent(MapAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Both event classes are final, so this instanceof test keeps an UpdateAddressEvent with
        // the same address unequal to this event.
        if (!(other instanceof CreateNewAddressEvent)) {
            return false;
        }
        CreateNewAddressEvent that = (CreateNewAddressEvent) other;
        // deliveryAddress is called directly here and in hashCode, so a null address makes either
        // method throw NullPointerException.
        if (!deliveryAddress.equals(that.deliveryAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return deliveryAddress.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateNewAddress(deliveryAddress=" + deliveryAddress + ")";
    }
}
