/*
 * Immutable request for a partial payment. It carries whether the cart changed, the points to
 * spend, the points to accrue and the total amount. Equality, hashing and toString all use these
 * four fields in the same order.
 */
package feature.wallet.model;

public final class PartialPayRequest {
    public final boolean cartChanged;
    public final double partialPayPoints;
    public final double pointsAccrual;
    public final double totalAmount;

    public PartialPayRequest(boolean cartChanged, double partialPayPoints, double pointsAccrual, double totalAmount) {
        this.cartChanged = cartChanged;
        this.partialPayPoints = partialPayPoints;
        this.pointsAccrual = pointsAccrual;
        this.totalAmount = totalAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PartialPayRequest)) return false;
        PartialPayRequest otherPartialPayRequest = (PartialPayRequest) other;
        // The three doubles use Double.compare, so NaN equals NaN and 0.0 is not equal to -0.0.
        // This matches Double.hashCode, keeping equal objects' hashes equal.
        return (this.cartChanged == otherPartialPayRequest.cartChanged)
                && (Double.compare(partialPayPoints, otherPartialPayRequest.partialPayPoints) == 0)
                && (Double.compare(pointsAccrual, otherPartialPayRequest.pointsAccrual) == 0)
                && (Double.compare(totalAmount, otherPartialPayRequest.totalAmount) == 0);
    }

    @Override
    public final int hashCode() {
        // Starts from the boolean's hash, then for each double multiplies the result by 31 and
        // adds that double's hash.
        int result = Boolean.hashCode(this.cartChanged);
        result = result * 31 + Double.hashCode(partialPayPoints);
        result = result * 31 + Double.hashCode(pointsAccrual);
        result = result * 31 + Double.hashCode(totalAmount);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PartialPayRequest(cartChanged=");
        sb.append(cartChanged).append(", partialPayPoints=").append(partialPayPoints)
                .append(", pointsAccrual=").append(pointsAccrual)
                .append(", totalAmount=").append(totalAmount)
                .append(")");
        return sb.toString();
    }
}
