/*
 * Returns the shared GuestLocalizationSerializer instance as the KSerializer for
 * GuestLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderEighteen {
    @NotNull
    public final KSerializer<GuestLocalization> serializer() {
        return GuestLocalizationSerializer.INSTANCE;
    }
}
