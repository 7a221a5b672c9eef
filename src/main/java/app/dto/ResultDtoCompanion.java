/*
 * Returns the shared OrderInfoDtoSerializer as the kotlinx serializer for OrderInfoDto.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ResultDtoCompanion {
    @NotNull
    public final KSerializer<OrderInfoDto> serializer() {
        return OrderInfoDtoSerializer.INSTANCE;
    }
}
