/*
 * Returns the shared VueSettingsDtoSerializer singleton as the kotlinx serializer for
 * VueSettingsDto, the same instance on every call.
 */
package app.configuration.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OutputDtoCompanion {
    @NotNull
    public final KSerializer<VueSettingsDto> serializer() {
        return VueSettingsDtoSerializer.INSTANCE;
    }
}
