/*
 * Returns ItemInListDtoSerializer.INSTANCE, one shared object, as the KSerializer for
 * ItemInListDto.
 */
package dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemInListDtoCompanion {
    @NotNull
    public final KSerializer<ItemInListDto> serializer() {
        return ItemInListDtoSerializer.INSTANCE;
    }
}
