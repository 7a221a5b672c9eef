/*
 * Carries a map address for the delivery address store to update, and equality, hash and text
 * depend only on that address.
 */
package mvi.store.user.deliveryAddress;

import address.MapAddress;

public final class UpdateAddressEvent implements DeliveryAddressStore.Event {
    public final MapAddress deliveryAddress;

    public UpdateAddressEvent(MapAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Both event classes are final, so this instanceof test keeps this event unequal to a
        // CreateNewAddressEvent holding the same address.
        if (!(other instanceof UpdateAddressEvent)) {
            return false;
        }
        UpdateAddressEvent that = (UpdateAddressEvent) other;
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
        return "UpdateAddress(deliveryAddress=" + deliveryAddress + ")";
    }
}
