/*
 * Returns the shared OrderProductDtoSerializer as the kotlinx serializer for OrderProductDto.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UpdateDtoCompanion {
    @NotNull
    public final KSerializer<OrderProductDto> serializer() {
        return OrderProductDtoSerializer.INSTANCE;
    }
}
