/*
 * Hands out the DeliveryAreaDto serializer, returning DeliveryAreaDtoSerializer.INSTANCE on every
 * call.
 */
package app.dallemex.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AreaSerializerCompanion {

    @NotNull
    public final KSerializer<DeliveryAreaDto> serializer() {
        return DeliveryAreaDtoSerializer.INSTANCE;
    }
}
