/*
 * Represents the idle delivery address state as a shared INSTANCE with no fields, so all
 * IdleDeliveryAddressState objects are equal and share one constant hash.
 */
package mvi.store.user.deliveryAddress;

public final class IdleDeliveryAddressState implements DeliveryAddressStore.State {
    public static final IdleDeliveryAddressState INSTANCE = new IdleDeliveryAddressState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdleDeliveryAddressState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -295357208;
    }

    @Override
    public final String toString() {
        return "Idle";
    }

    @Override
    public final DeliveryAddressDataState getData() {
        // This class is not a DeliveryAddressDataState, so this cast always throws
        // ClassCastException.
        return (DeliveryAddressDataState) (Object) this;
    }
}
