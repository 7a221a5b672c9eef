/*
 * Returns the shared ObteRixLocalizationSerializer instance as the KSerializer for
 * ObteRixLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderTen {
    @NotNull
    public final KSerializer<ObteRixLocalization> serializer() {
        return ObteRixLocalizationSerializer.INSTANCE;
    }
}
