/*
 * Returns the shared DeliveryTimeSerializer as the kotlinx serializer for DeliveryTimeDto.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DeliveryTimeDtoCompanion {
    @NotNull
    public final KSerializer<DeliveryTimeDto> serializer() {
        return DeliveryTimeSerializer.INSTANCE;
    }
}
