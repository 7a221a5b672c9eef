/*
 * serializer() returns the shared ObteRixDtoSerializer.INSTANCE as the KSerializer for ObteRixDto.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayloadCompanion {
    @NotNull
    public final KSerializer<ObteRixDto> serializer() {
        return ObteRixDtoSerializer.INSTANCE;
    }
}
