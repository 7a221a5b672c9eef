/*
 * Returns the shared AddressSerializer as the kotlinx serializer for AddressDto.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListDtoCompanion {
    @NotNull
    public final KSerializer<AddressDto> serializer() {
        return AddressSerializer.INSTANCE;
    }
}
