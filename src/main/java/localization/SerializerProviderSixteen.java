/*
 * Returns the shared DeleteProfileLocalizationSerializer instance as the KSerializer for
 * DeleteProfileLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderSixteen {
    @NotNull
    public final KSerializer<DeleteProfileLocalization> serializer() {
        return DeleteProfileLocalizationSerializer.INSTANCE;
    }
}
