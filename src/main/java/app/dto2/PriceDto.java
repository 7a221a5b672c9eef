/*
 * Serializable price record of five doubles: amount, withDiscount, tax, toConsider and
 * toConsiderWithDiscount. The record has value equality, a matching hash and a readable toString.
 * The only constructor takes a seen mask and requires all five fields, so none of them is ever
 * left at a default.
 */
package app.dto2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class PriceDto {

    @NotNull
    public static final PriceDtoCompanion Companion = new PriceDtoCompanion();

    /**
     * Type: double
     */
    public final double amount;

    public final double withDiscount;

    /**
     * Type: double
     */
    public final double tax;

    public final double toConsider;

    public final double toConsiderWithDiscount;

    /**
     * The low five bits of seen must all be set (0x1F is 31). Seen 15 has bit 4 clear and throws,
     * while seen 63 passes because 63 & 31 is 31.
     */
    public PriceDto(int seen, double amount, double withDiscount, double tax, double toConsider, double toConsiderWithDiscount) {
        if (31 != (seen & 0x1F)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, PriceDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.amount = amount;
        this.withDiscount = withDiscount;
        this.tax = tax;
        this.toConsider = toConsider;
        this.toConsiderWithDiscount = toConsiderWithDiscount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PriceDto)) return false;
        PriceDto that = (PriceDto) other;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // agrees with Double.hashCode, which keeps equal objects hashing alike.
        if (Double.compare(this.amount, that.amount) != 0) return false;
        if (Double.compare(this.withDiscount, that.withDiscount) != 0) return false;
        if (Double.compare(this.tax, that.tax) != 0) return false;
        if (Double.compare(this.toConsider, that.toConsider) != 0) return false;
        return Double.compare(this.toConsiderWithDiscount, that.toConsiderWithDiscount) == 0;
    }

    @Override
    public final int hashCode() {
        // amount's hash is multiplied by 31 before the middle fields go in, and
        // toConsiderWithDiscount's hash is added last with no multiplier after it.
        int result = Double.hashCode(this.amount);
        result = 31 * result;
        result = androidx.privacysandbox.ads.adservices.java.internal.a_2.a(this.withDiscount, result, 31);
        result = androidx.privacysandbox.ads.adservices.java.internal.a_2.a(this.tax, result, 31);
        result = androidx.privacysandbox.ads.adservices.java.internal.a_2.a(this.toConsider, result, 31);
        return Double.hashCode(this.toConsiderWithDiscount) + result;
    }

    @Override
    public final String toString() {
        // The builder holds everything up to "toConsiderWithDiscount="; the last value and the
        // closing parenthesis are passed alongside it.
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.q(new StringBuilder("PriceDto(amount=")
                .append(this.amount).append(", withDiscount=").append(this.withDiscount).append(", tax=")
                .append(this.tax).append(", toConsider=").append(this.toConsider)
                .append(", toConsiderWithDiscount="), this.toConsiderWithDiscount, ")");
    }
}
