package app.serialization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that hands out the single shared serializer for BraviLinDto.
 */
public final class SerializerCompanion {
    @NotNull
    public final KSerializer<BraviLinDto> serializer() {
        return BraviLinDtoSerializer.INSTANCE;
    }
}
