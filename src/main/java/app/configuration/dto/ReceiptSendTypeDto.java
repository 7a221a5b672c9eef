/*
 * Immutable serializable pair of a type code and a sort weight. The serialization decoder
 * constructs it only when both fields were present; equality and hashing use both ints.
 */
package app.configuration.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ReceiptSendTypeDto {
    @NotNull
    public static final ReceiptSendTypeDtoCompanion Companion = new ReceiptSendTypeDtoCompanion();
    public final int sortWeight;
    public final int type;

    public ReceiptSendTypeDto(int seen, int type, int sortWeight) {
        // Both low bits of seen must be set, one per field. For example, seen = 1 gives 1 & 3 = 1,
        // so decoding fails with a missing-field exception.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ReceiptSendTypeDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.sortWeight = sortWeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiptSendTypeDto)) {
            return false;
        }
        ReceiptSendTypeDto other = (ReceiptSendTypeDto) obj;
        return this.type == other.type && this.sortWeight == other.sortWeight;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so type 2 with sortWeight 5 hashes to 5 + 2 *
        // 31 = 67.
        return Integer.hashCode(this.sortWeight) + (Integer.hashCode(this.type) * 31);
    }

    @NotNull
    @Override
    public final String toString() {
        int i = this.type;
        return "ReceiptSendTypeDto(type=" + i + ", sortWeight=" + this.sortWeight + ")";
    }
}
