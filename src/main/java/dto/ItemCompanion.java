/*
 * OptionDto.Companion's serializer() returns OptionDtoSerializer.INSTANCE as the KSerializer for
 * OptionDto.
 */
package dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemCompanion {
    @NotNull
    public final KSerializer<OptionDto> serializer() {
        return OptionDtoSerializer.INSTANCE;
    }
}
