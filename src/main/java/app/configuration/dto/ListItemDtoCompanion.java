/*
 * Returns the shared ImageSizesDtoSerializer singleton as the kotlinx serializer for
 * ImageSizesDto, the same instance on every call.
 */
package app.configuration.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListItemDtoCompanion {
    @NotNull
    public final KSerializer<ImageSizesDto> serializer() {
        return ImageSizesDtoSerializer.INSTANCE;
    }
}
