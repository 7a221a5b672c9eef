/*
 * Immutable group of five price figures: the amount, the discounted amount, the tax, and an amount
 * to consider with and without discount. equals, hashCode and toString all cover the five fields
 * in declaration order.
 */
package app.order3;

public final class Price {
    public final double amount;
    public final double withDiscount;
    public final double tax;
    public final double toConsider;
    public final double toConsiderWithDiscount;

    public Price(double amount, double withDiscount, double tax, double toConsider, double toConsiderWithDiscount) {
        this.amount = amount;
        this.withDiscount = withDiscount;
        this.tax = tax;
        this.toConsider = toConsider;
        this.toConsiderWithDiscount = toConsiderWithDiscount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Price)) return false;
        Price other = (Price) o;
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        // This keeps equals consistent with the Double.hashCode values used below.
        if (Double.compare(this.amount, other.amount) != 0) return false;
        if (Double.compare(this.withDiscount, other.withDiscount) != 0) return false;
        if (Double.compare(this.tax, other.tax) != 0) return false;
        if (Double.compare(this.toConsider, other.toConsider) != 0) return false;
        return Double.compare(this.toConsiderWithDiscount, other.toConsiderWithDiscount) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from Double.hashCode(amount) * 31 and threads it through nested a_2.a calls for
        // withDiscount, tax and toConsider, each given 31. Double.hashCode(toConsiderWithDiscount)
        // is added last.
        return Double.hashCode(this.toConsiderWithDiscount) + androidx.privacysandbox.ads.adservices.java.internal.a_2.a(this.toConsider, androidx.privacysandbox.ads.adservices.java.internal.a_2.a(this.tax, androidx.privacysandbox.ads.adservices.java.internal.a_2.a(this.withDiscount, Double.hashCode(this.amount) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Price(amount=");
        sb.append(this.amount);
        sb.append(", withDiscount=");
        sb.append(this.withDiscount);
        sb.append(", tax=");
        sb.append(this.tax);
        sb.append(", toConsider=");
        sb.append(this.toConsider);
        sb.append(", toConsiderWithDiscount=");
        // The final field and the closing parenthesis go through a_2.q, whose String result is
        // returned as the text form.
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.q(sb, this.toConsiderWithDiscount, ")");
    }
}
