/*
 * Returns the shared OrderStatusDtoSerializer as the kotlinx serializer for OrderStatusDto.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReplyDtoCompanion {
    @NotNull
    public final KSerializer<OrderStatusDto> serializer() {
        return OrderStatusDtoSerializer.INSTANCE;
    }
}
