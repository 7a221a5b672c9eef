/*
 * Returns the shared ReferralCodeLocalizationSerializer instance as the KSerializer for
 * ReferralCodeLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderNine {
    @NotNull
    public final KSerializer<ReferralCodeLocalization> serializer() {
        return ReferralCodeLocalizationSerializer.INSTANCE;
    }
}
