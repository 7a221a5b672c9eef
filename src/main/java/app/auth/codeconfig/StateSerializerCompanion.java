/*
 * Returns the shared AuthCodeConfigDtoSerializer instance as the kotlinx.serialization serializer
 * for AuthCodeConfigDto.
 */
package app.auth.codeconfig;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StateSerializerCompanion {
    @NotNull
    public final KSerializer<AuthCodeConfigDto> serializer() {
        return AuthCodeConfigDtoSerializer.INSTANCE;
    }
}
