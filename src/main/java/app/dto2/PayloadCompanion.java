/*
 * Returns the shared ImageDtoSerializer instance, typed as the kotlinx.serialization serializer
 * for ImageDto.
 */
package app.dto2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayloadCompanion {
    @NotNull
    public final KSerializer<ImageDto> serializer() {
        return ImageDtoSerializer.INSTANCE;
    }
}
