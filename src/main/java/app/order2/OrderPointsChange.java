/*
 * Immutable triple of type, add and sub ints, with value equality, hashing over all three fields
 * and a readable toString.
 */
package app.order2;

public final class OrderPointsChange {
    public final int add;
    public final int sub;
    public final int type;

    public OrderPointsChange(int type, int add, int sub) {
        this.type = type;
        this.add = add;
        this.sub = sub;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof OrderPointsChange)) {
            return false;
        } else {
            OrderPointsChange change = (OrderPointsChange)other;
            // Fields are compared in the order type, add, sub, and the first mismatch returns
            // false.
            if(this.type != change.type) {
                return false;
            } else if(this.add != change.add) {
                return false;
            } else {
                return this.sub == change.sub;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from 31 * type, folds add in through a_2.b with multiplier 31, then adds sub. All
        // three fields feed the hash, so objects that are equal get equal hashes.
        int result = Integer.hashCode(this.type) * 31;
        int combined = androidx.privacysandbox.ads.adservices.java.internal.a_2.b(this.add, result, 31);
        return Integer.hashCode(this.sub) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OrderPointsChange(type=");
        builder.append(this.type);
        builder.append(", add=");
        builder.append(this.add);
        builder.append(", sub=");
        // The builder, the sub value and the closing parenthesis go to a_2.l, and its return value
        // is the string result.
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.l(this.sub, ")", builder);
    }
}
