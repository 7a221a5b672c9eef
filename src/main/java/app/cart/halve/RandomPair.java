/*
 * Immutable value holding two ints, compared and hashed by both fields and printed as
 * "OnRandom(leftItem=..., rightItem=...)".
 */
package app.cart.halve;

public final class RandomPair {
    public final int leftItem;
    public final int rightItem;

    public RandomPair(int leftItem, int rightItem) {
        this.leftItem = leftItem;
        this.rightItem = rightItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RandomPair)) {
            return false;
        }
        RandomPair randomPair = (RandomPair) obj;
        // Both fields must match in position, so (1, 2) and (2, 1) are not equal.
        if (this.leftItem == randomPair.leftItem && this.rightItem == randomPair.rightItem) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * leftItem + rightItem, since Integer.hashCode returns the value itself; (2,
        // 5) gives 67.
        return Integer.hashCode(this.rightItem) + (Integer.hashCode(this.leftItem) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnRandom(leftItem=");
        sb.append(this.leftItem);
        sb.append(", rightItem=");
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.l(this.rightItem, ")", sb);
    }
}
