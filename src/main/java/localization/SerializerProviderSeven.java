/*
 * Returns the shared RanksDetailsLocalizationSerializer instance as the KSerializer for
 * RanksDetailsLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderSeven {
    @NotNull
    public final KSerializer<RanksDetailsLocalization> serializer() {
        return RanksDetailsLocalizationSerializer.INSTANCE;
    }
}
