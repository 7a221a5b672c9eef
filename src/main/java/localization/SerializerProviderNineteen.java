/*
 * Returns the shared LegalInformationLocalizationSerializer instance as the KSerializer for
 * LegalInformationLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderNineteen {
    @NotNull
    public final KSerializer<LegalInformationLocalization> serializer() {
        return LegalInformationLocalizationSerializer.INSTANCE;
    }
}
