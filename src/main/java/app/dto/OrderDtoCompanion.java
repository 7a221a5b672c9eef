/*
 * Returns the shared OrderHistoryDtoSerializer as the kotlinx serializer for OrderHistoryDto.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OrderDtoCompanion {
    @NotNull
    public final KSerializer<OrderHistoryDto> serializer() {
        return OrderHistoryDtoSerializer.INSTANCE;
    }
}
