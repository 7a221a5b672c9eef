/*
 * Returns the shared ProfileLocalizationSerializer instance as the KSerializer for
 * ProfileLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderFour {
    @NotNull
    public final KSerializer<ProfileLocalization> serializer() {
        return ProfileLocalizationSerializer.instance;
    }
}
