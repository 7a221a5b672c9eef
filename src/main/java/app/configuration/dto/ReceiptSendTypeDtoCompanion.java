/*
 * Returns the shared ReceiptSendTypeDtoSerializer singleton as the kotlinx serializer for
 * ReceiptSendTypeDto, the same instance on every call.
 */
package app.configuration.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReceiptSendTypeDtoCompanion {
    @NotNull
    public final KSerializer<ReceiptSendTypeDto> serializer() {
        return ReceiptSendTypeDtoSerializer.INSTANCE;
    }
}
