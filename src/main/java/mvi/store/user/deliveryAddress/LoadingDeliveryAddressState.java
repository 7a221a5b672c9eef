/*
 * Represents the loading delivery address state as a shared INSTANCE with no fields, so all
 * LoadingDeliveryAddressState objects are equal and share one constant hash.
 */
package mvi.store.user.deliveryAddress;

public final class LoadingDeliveryAddressState implements DeliveryAddressStore.State {
    public static final LoadingDeliveryAddressState INSTANCE = new LoadingDeliveryAddressState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingDeliveryAddressState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 73786280;
    }

    @Override
    public final String toString() {
        return "Loading";
    }

    @Override
    public final DeliveryAddressDataState getData() {
        // This class is not a DeliveryAddressDataState, so this cast always throws
        // ClassCastException.
        return (DeliveryAddressDataState) (Object) this;
    }
}
