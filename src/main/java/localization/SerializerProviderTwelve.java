/*
 * Returns the shared CabinetLocalizationSerializer instance as the KSerializer for
 * CabinetLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderTwelve {
    @NotNull
    public final KSerializer<CabinetLocalization> serializer() {
        return CabinetLocalizationSerializer.INSTANCE;
    }
}
