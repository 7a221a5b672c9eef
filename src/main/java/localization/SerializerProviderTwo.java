/*
 * Returns the shared GalvenorRanksLocalizationSerializer instance as the KSerializer for
 * GalvenorRanksLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderTwo {
    @NotNull
    public final KSerializer<GalvenorRanksLocalization> serializer() {
        return GalvenorRanksLocalizationSerializer.instance;
    }
}
