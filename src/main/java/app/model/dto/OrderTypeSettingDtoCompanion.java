/*
 * Companion that returns the shared OrderTypeSettingDtoSerializer instance used to encode and
 * decode OrderTypeSettingDto.
 */
package app.model.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OrderTypeSettingDtoCompanion {

    @NotNull
    public final KSerializer<OrderTypeSettingDto> serializer() {
        return OrderTypeSettingDtoSerializer.INSTANCE;
    }
}
