/*
 * Stateless intent asking the order-history store for history; any two instances are equal.
 */
package mvi.store.orderInfo.orderHistory;

// Always requests 300 entries, skipping none.
public final class GetOrderHistory implements OrderHistoryStore.Intent {

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetOrderHistory)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as for the pair take=300, skip=0: 0 + 300 * 31 = 9300, the same for every
        // instance.
        return Integer.hashCode(0) + (Integer.hashCode(300) * 31);
    }

    @Override
    public String toString() {
        return "GetOrderHistory(take=300, skip=0)";
    }
}
