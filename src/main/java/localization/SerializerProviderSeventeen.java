/*
 * Returns the shared BraviLinLocalizationSerializer instance as the KSerializer for
 * BraviLinLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderSeventeen {
    @NotNull
    public final KSerializer<BraviLinLocalization> serializer() {
        return BraviLinLocalizationSerializer.INSTANCE;
    }
}
