/*
 * An immutable, serializable pair of a points balance and a flag saying whether it was loaded. It
 * is built only when the seen-fields mask marks both, and equality and hashing use both values.
 */
package points.dto;

import ee.MissingFieldHelper;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class UserPointsDto {
    @NotNull
    public static final UserPointsDtoCompanion Companion = new UserPointsDtoCompanion();
    public final double balance;
    public final boolean balanceLoaded;

    /**
     * Unlike the other points DTOs here, balance comes before seenFields, so callers pass the
     * double first.
     */
    public UserPointsDto(double balance, int seenFields, boolean balanceLoaded) {
        // Both fields are required.
        if (3 != (seenFields & 3)) {
            // With mask 3, a value of 1 or 2 means one field was never read and ends here; 7
            // passes because only the low two bits are checked.
            MissingFieldHelper.throwMissingFieldException(seenFields, 3, UserPointsDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.balance = balance;
        this.balanceLoaded = balanceLoaded;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPointsDto)) {
            return false;
        }
        UserPointsDto userPointsDto = (UserPointsDto) obj;
        return Double.compare(this.balance, userPointsDto.balance) == 0 && this.balanceLoaded == userPointsDto.balanceLoaded;
    }

    public int hashCode() {
        // For example, a balance of 0.0 with balanceLoaded true hashes to 0 * 31 + 1231 = 1231.
        int hash = Double.hashCode(this.balance) * 31;
        return Boolean.hashCode(this.balanceLoaded) + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UserPointsDto(balance=");
        sb.append(this.balance);
        sb.append(", balanceLoaded=");
        sb.append(this.balanceLoaded);
        sb.append(")");
        return sb.toString();
    }

}
