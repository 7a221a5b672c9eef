/*
 * Returns ConstructorCategoryModifierDtoSerializer.INSTANCE, the same object on every call, as the
 * KSerializer for ConstructorCategoryModifierDto.
 */
package dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConstructorCategoryModifierDtoCompanion {
    @NotNull
    public final KSerializer<ConstructorCategoryModifierDto> serializer() {
        return ConstructorCategoryModifierDtoSerializer.INSTANCE;
    }
}
