/*
 * Returns ModifierGroupDtoSerializer.INSTANCE, one shared object, as the KSerializer for
 * ModifierGroupDto.
 */
package dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModifierGroupDtoCompanion {
    @NotNull
    public final KSerializer<ModifierGroupDto> serializer() {
        return ModifierGroupDtoSerializer.INSTANCE;
    }
}
