/*
 * Supplies the kotlinx serializer for ComponentBlockDto by returning the shared
 * ComponentBlockDtoSerializer singleton on every call.
 */
package app.configuration.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DtoCompanion {
    @NotNull
    public final KSerializer<ComponentBlockDto> serializer() {
        return ComponentBlockDtoSerializer.INSTANCE;
    }
}
