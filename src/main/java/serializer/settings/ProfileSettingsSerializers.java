/*
 * Returns ProfileSettingsSerializer.instance as the KSerializer for GroupDto, the same shared
 * object on each call.
 */
package serializer.settings;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProfileSettingsSerializers {
    @NotNull
    public final KSerializer<GroupDto> serializer() {
        return ProfileSettingsSerializer.instance;
    }
}
