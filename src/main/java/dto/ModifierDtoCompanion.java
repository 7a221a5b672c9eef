/*
 * Returns ModifierDtoSerializer.INSTANCE, one shared object, as the KSerializer for ModifierDto.
 */
package dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModifierDtoCompanion {
    @NotNull
    public final KSerializer<ModifierDto> serializer() {
        return ModifierDtoSerializer.INSTANCE;
    }
}
