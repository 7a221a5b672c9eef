/*
 * Holds a fixed pair of ints, a pay type and its sort weight. Two instances are equal exactly when
 * both fields match.
 */
package app.restaurant;

public final class PayTypeSort {
    public final int type;

    public final int sortWeight;

    public PayTypeSort(int type, int sortWeight) {
        this.type = type;
        this.sortWeight = sortWeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This also returns false for null, because instanceof is false for null.
        if (!(other instanceof PayTypeSort)) {
            return false;
        }
        if (this.type != ((PayTypeSort) other).type) {
            return false;
        }
        if (this.sortWeight != ((PayTypeSort) other).sortWeight) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.type);
        // Integer.hashCode returns the int itself, so type 2 with weight 5 hashes to 2*31+5 = 67;
        // larger values wrap on overflow.
        return (result * 31) + Integer.hashCode(this.sortWeight);
    }

    @Override
    public final String toString() {
        // For example, this yields PayTypeSort(type=2, sortWeight=5).
        StringBuilder sb = new StringBuilder();
        sb.append("PayTypeSort(type=");
        sb.append(this.type);
        sb.append(", sortWeight=");
        sb.append(this.sortWeight);
        sb.append(")");
        return sb.toString();
    }
}
