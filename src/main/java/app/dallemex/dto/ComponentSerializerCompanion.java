package app.dallemex.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ComponentSerializerCompanion {

    /**
     * Always returns the same shared DalleMexDtoSerializer instance, never a new one.
     */
    @NotNull
    public final KSerializer<DalleMexDto> serializer() {
        return DalleMexDtoSerializer.INSTANCE;
    }
}
