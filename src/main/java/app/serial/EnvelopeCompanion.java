/*
 * serializer() returns the shared PresentsDtoSerializer.INSTANCE as the KSerializer for
 * PresentsDto.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EnvelopeCompanion {
    @NotNull
    public final KSerializer<PresentsDto> serializer() {
        return PresentsDtoSerializer.INSTANCE;
    }
}
