/*
 * An immutable, serializable record of five partial-pay values: three flags and two doubles,
 * maxBoundary and totalPoints. The constructor takes a bitmask of the fields that were read and
 * refuses to build the object unless all five are marked. Equality, hashing and toString cover all
 * five fields, and the static Companion hands out the serializer.
 */
package points.dto;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import ee.MissingFieldHelper;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class PartialPayDto {
    @NotNull
    public static final PartialPayDtoCompanion Companion = new PartialPayDtoCompanion();
    public final boolean balanceInitialized;
    public final boolean partialPayAllowed;
    public final boolean partialPayEnabled;
    public final double totalPoints;
    public final double maxBoundary;

    public PartialPayDto(int seenFields, boolean partialPayEnabled, double maxBoundary, boolean partialPayAllowed, boolean balanceInitialized, double totalPoints) {
        // All five fields are required.
        if (31 != (seenFields & 0x1f)) {
            // Only the low five bits are tested, so 0x3f passes once the extra bit is masked off;
            // 23 (binary 10111) leaves one field unmarked and lands here with the expected mask 31
            // and the serializer's descriptor.
            MissingFieldHelper.throwMissingFieldException(seenFields, 31, PartialPayDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.partialPayEnabled = partialPayEnabled;
        this.maxBoundary = maxBoundary;
        this.partialPayAllowed = partialPayAllowed;
        this.balanceInitialized = balanceInitialized;
        this.totalPoints = totalPoints;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartialPayDto)) {
            return false;
        }
        PartialPayDto partialPayDto = (PartialPayDto) obj;
        // Double.compare makes two NaN values equal and 0.0 differ from -0.0, which keeps equals
        // consistent with Double.hashCode.
        return this.partialPayEnabled == partialPayDto.partialPayEnabled && Double.compare(this.maxBoundary, partialPayDto.maxBoundary) == 0 && this.partialPayAllowed == partialPayDto.partialPayAllowed && this.balanceInitialized == partialPayDto.balanceInitialized && Double.compare(this.totalPoints, partialPayDto.totalPoints) == 0;
    }

    public int hashCode() {
        return Double.hashCode(this.totalPoints) + a_2.e(a_2.e(a_2.a(this.maxBoundary, Boolean.hashCode(this.partialPayEnabled) * 31, 31), this.partialPayAllowed, 31), this.balanceInitialized, 31);
    }

    public String toString() {
        return "PartialPayDto(partialPayEnabled=" + this.partialPayEnabled + ", maxBoundary=" + this.maxBoundary + ", partialPayAllowed=" + this.partialPayAllowed + ", balanceInitialized=" + this.balanceInitialized + ", totalPoints=" + this.totalPoints + ")";
    }

}
