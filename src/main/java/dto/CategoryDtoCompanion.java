/*
 * Returns CategoryDtoSerializer.INSTANCE, one shared object, as the KSerializer for CategoryDto.
 */
package dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CategoryDtoCompanion {
    @NotNull
    public final KSerializer<CategoryDto> serializer() {
        return CategoryDtoSerializer.INSTANCE;
    }
}
