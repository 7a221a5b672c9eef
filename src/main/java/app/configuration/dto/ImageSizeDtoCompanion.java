/*
 * Returns the shared ImageSizeDtoSerializer singleton as the kotlinx serializer for ImageSizeDto,
 * the same instance on every call.
 */
package app.configuration.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ImageSizeDtoCompanion {
    @NotNull
    public final KSerializer<ImageSizeDto> serializer() {
        return ImageSizeDtoSerializer.INSTANCE;
    }
}
