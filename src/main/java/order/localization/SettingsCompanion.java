package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared PersonCountLocalizationSerializer instance as the KSerializer
 * for PersonCountLocalization values.
 */
public final class SettingsCompanion {
    @NotNull
    public final KSerializer<PersonCountLocalization> serializer() {
        return PersonCountLocalizationSerializer.INSTANCE;
    }
}
