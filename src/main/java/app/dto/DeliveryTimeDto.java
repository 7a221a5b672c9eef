/*
 * Serializable value holding an asap flag and a UTC time as a double. Its constructor rejects
 * input where either field was not decoded, and equality, hashing and text all use both fields.
 */
package app.dto;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DeliveryTimeDto {
    @NotNull
    public static final DeliveryTimeDtoCompanion Companion = new DeliveryTimeDtoCompanion();
    public final boolean asap;
    public final double utcTime;

    /**
     * seen is the decoder's bitmask of fields present, and bits 0 and 1 must both be set.
     */
    public DeliveryTimeDto(double utcTime, int seen, boolean asap) {
        // For example, seen=1 gives 1&3=1, not 3, so the missing-field error is raised with the
        // descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DeliveryTimeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.asap = asap;
        this.utcTime = utcTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryTimeDto)) {
            return false;
        }
        if (this.asap != ((DeliveryTimeDto) obj).asap) {
            return false;
        }
        // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // Double.hashCode.
        if (Double.compare(this.utcTime, ((DeliveryTimeDto) obj).utcTime) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (Boolean.hashCode(this.asap) * 31) + Double.hashCode(this.utcTime);
    }

    @Override
    public final String toString() {
        return "DeliveryTimeDto(asap=" + this.asap + ", utcTime=" + this.utcTime + ")";
    }
}
