/*
 * Returns the shared ItemDtoSerializer as the kotlinx serializer for ItemDto.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemDtoCompanion {
    @NotNull
    public final KSerializer<ItemDto> serializer() {
        return ItemDtoSerializer.INSTANCE;
    }
}
