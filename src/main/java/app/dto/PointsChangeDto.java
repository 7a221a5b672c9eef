/*
 * Serializable record of a points change with type, add, sub and sum integers. Construction
 * requires the four lowest bits of seen, and equals, hashCode and toString cover all four fields
 * in that order.
 */
package app.dto;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import serialization.MissingFieldHelper;

@Serializable
public final class PointsChangeDto {
    @NotNull
    public static final PointsChangeDtoCompanion Companion = new PointsChangeDtoCompanion();
    public final int add;
    public final int sub;
    public final int sum;
    public final int type;

    /**
     * The argument order differs from the field order: seen comes first, then type, add, sub and
     * sum.
     */
    public PointsChangeDto(int seen, int type, int add, int sub, int sum) {
        // Mask 15 covers bits 0 to 3, one bit per field, so seen=7 gives 7&15=7 and the
        // missing-field helper throws.
        if (15 != (seen & 15)) {
            MissingFieldHelper.throwMissingFields(seen, 15, PointsChangeDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.add = add;
        this.sub = sub;
        this.sum = sum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointsChangeDto)) {
            return false;
        }
        if (this.type != ((PointsChangeDto) obj).type) {
            return false;
        }
        if (this.add != ((PointsChangeDto) obj).add) {
            return false;
        }
        if (this.sub != ((PointsChangeDto) obj).sub) {
            return false;
        }
        if (this.sum != ((PointsChangeDto) obj).sum) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over type, add, sub and sum; int overflow simply wraps.
        return (((((Integer.hashCode(this.type) * 31) + Integer.hashCode(this.add)) * 31) + Integer.hashCode(this.sub)) * 31) + Integer.hashCode(this.sum);
    }

    @Override
    public final String toString() {
        return "PointsChangeDto(type=" + this.type + ", add=" + this.add + ", sub=" + this.sub + ", sum=" + this.sum + ")";
    }
}
