/*
 * Returns the shared CourierLocationSerializer as the kotlinx serializer for CourierLocationDto.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChangeDtoCompanion {
    @NotNull
    public final KSerializer<CourierLocationDto> serializer() {
        return CourierLocationSerializer.INSTANCE;
    }
}
