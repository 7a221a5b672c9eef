package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared LastOrderLocalizationSerializer instance as the KSerializer
 * for LastOrderLocalization values.
 */
public final class PreferenceCompanion {
    @NotNull
    public final KSerializer<LastOrderLocalization> serializer() {
        return LastOrderLocalizationSerializer.INSTANCE;
    }
}
