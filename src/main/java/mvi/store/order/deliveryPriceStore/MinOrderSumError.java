/*
 * Delivery state reporting the minimum order sum and how much more must be ordered to reach it,
 * compared and hashed by both amounts.
 */
package mvi.store.order.deliveryPriceStore;

public final class MinOrderSumError implements DeliveryPriceStore.State {
    public final double minOrderSum;
    public final double needMoreToOrder;

    public MinOrderSumError(double minOrderSum, double needMoreToOrder) {
        this.minOrderSum = minOrderSum;
        this.needMoreToOrder = needMoreToOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinOrderSumError)) {
            return false;
        }
        MinOrderSumError minOrderSumError = (MinOrderSumError) obj;
        // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike a plain ==
        // test.
        return Double.compare(this.minOrderSum, minOrderSumError.minOrderSum) == 0 && Double.compare(this.needMoreToOrder, minOrderSumError.needMoreToOrder) == 0;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: 31 times the minOrderSum hash plus the needMoreToOrder hash, so
        // errors with equal amounts hash alike.
        return Double.hashCode(this.needMoreToOrder) + (Double.hashCode(this.minOrderSum) * 31);
    }

    @Override
    public final String toString() {
        return "MinOrderSumError(minOrderSum=" + this.minOrderSum + ", needMoreToOrder=" + this.needMoreToOrder + ")";
    }
}
