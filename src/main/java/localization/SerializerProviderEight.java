/*
 * Returns the shared ReferralBannerLocalizationSerializer instance as the KSerializer for
 * ReferralBannerLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderEight {
    @NotNull
    public final KSerializer<ReferralBannerLocalization> serializer() {
        return ReferralBannerLocalizationSerializer.INSTANCE;
    }
}
