/*
 * Holds the loaded delivery address list together with two delivery time values. It is the state
 * whose getData returns itself, and equality, hash and text all cover the list and both times.
 */
package mvi.store.user.deliveryAddress;

import java.util.List;

public final class DeliveryAddressDataState implements DeliveryAddressStore.State {
    /**
     * The field is declared as Object even though the constructor only accepts a List, so equals
     * and hashCode reach the list's own methods through Object.
     */
    public final Object deliveryAddresses;
    public final int averageDeliveryTime;
    public final int delayDeliveryTime;

    /**
     * Argument order differs from field order, so new DeliveryAddressDataState(30, 10, list) gives
     * averageDeliveryTime 30, delayDeliveryTime 10 and deliveryAddresses list.
     */
    public DeliveryAddressDataState(int averageDeliveryTime, int delayDeliveryTime, List deliveryAddresses) {
        this.deliveryAddresses = deliveryAddresses;
        this.averageDeliveryTime = averageDeliveryTime;
        this.delayDeliveryTime = delayDeliveryTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryAddressDataState)) {
            return false;
        }
        DeliveryAddressDataState that = (DeliveryAddressDataState) other;
        // The list is compared first, and its equals is called directly, so a null list throws
        // NullPointerException.
        if (!deliveryAddresses.equals(that.deliveryAddresses)) {
            return false;
        }
        if (averageDeliveryTime != that.averageDeliveryTime) {
            return false;
        }
        return delayDeliveryTime == that.delayDeliveryTime;
    }

    @Override
    public final int hashCode() {
        // The combined hash starts from the list hash times 31. The a_2.b result over
        // averageDeliveryTime, this value and 31 is then added to delayDeliveryTime's hash.
        int hash = deliveryAddresses.hashCode() * 31;
        int averageHash = androidx.privacysandbox.ads.adservices.java.internal.a_2.b(averageDeliveryTime, hash, 31);
        return Integer.hashCode(delayDeliveryTime) + averageHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Data(deliveryAddresses=").append(deliveryAddresses)
                .append(", averageDeliveryTime=").append(averageDeliveryTime)
                .append(", delayDeliveryTime=");
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.l(delayDeliveryTime, ")", builder);
    }

    @Override
    public final DeliveryAddressDataState getData() {
        // Returns this object, so a caller holding a data state gets it back already typed.
        return this;
    }
}
