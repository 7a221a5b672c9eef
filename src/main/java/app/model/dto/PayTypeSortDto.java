/*
 * Serializable pair of a payment type code and its sort weight. It is decoded through a seen-mask
 * constructor and compared, hashed and printed by both values, type first.
 */
package app.model.dto;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PayTypeSortDto {
    public final int sortWeight;
    public final int type;
    @NotNull
    public static final PayTypeSortDtoCompanion Companion = new PayTypeSortDtoCompanion();

    /**
     * After seen, the arguments are type, then sortWeight.
     */
    public PayTypeSortDto(int seen, int type, int sortWeight) {
        // Both properties must have been present in the decoded input.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PayTypeSortDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.sortWeight = sortWeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayTypeSortDto)) {
            return false;
        }
        PayTypeSortDto that = (PayTypeSortDto) other;
        if (type != that.type) {
            return false;
        }
        return sortWeight == that.sortWeight;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so type 2 with sortWeight 5 hashes to 2 * 31
        // + 5 = 67.
        int result = Integer.hashCode(type) * 31;
        return Integer.hashCode(sortWeight) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PayTypeSortDto(type=").append(type).append(", sortWeight=");
        return a_2.l(sortWeight, ")", builder);
    }
}
